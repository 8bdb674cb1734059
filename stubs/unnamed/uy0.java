package unnamed;

// Stand-in for an unidentified owner of the suspend function P0 (ry0 is its continuation frame).
public abstract class uy0 {
    public abstract Object P0(v40 continuation);
}
