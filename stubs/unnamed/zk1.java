package unnamed;

// Stand-in for Compose's MeasurePolicy under its short name: here only the direction children are laid in.
public class zk1 {
    public final boolean horizontal;

    public zk1(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
