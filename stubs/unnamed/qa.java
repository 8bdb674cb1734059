package unnamed;

// Stand-in for an R8-merged builder under its short name; as StateListShapeAppearanceModel.Builder: b the state
// count, c the default shape, d the state sets (int[][]), e the shapes (sr2[]), both grown by 10.
public final class qa {
    public int b;
    public Object c;
    public Object d = new int[10][];
    public Object e = new sr2[10];
}
