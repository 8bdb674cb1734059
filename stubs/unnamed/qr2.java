package unnamed;

// Stand-in for Material Components' ShapeAppearance under its short name: a withCornerSize, b getShapeForState,
// c getDefaultShape, d isStateful.
public interface qr2 {
    sr2 a(float cornerSize);

    sr2 b(int[] stateSet);

    sr2 c();

    boolean d();
}
