package unnamed;

// Stand-in for Compose runtime's SlotWriter: R(data) is updateAux, which sets the current group's aux slot.
public class wu2 {
    public Object aux;

    public final void R(Object data) {
        // Keeps one value for every group, unlike Compose's per-group aux slot.
        this.aux = data;
    }
}
