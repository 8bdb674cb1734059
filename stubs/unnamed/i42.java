package unnamed;

// Stand-in for Compose's Placeable under its short name: e is the width, f the height.
public abstract class i42 {
    public int e;
    public int f;
}
