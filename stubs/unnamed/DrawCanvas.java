package unnamed;

// Stand-in for Compose's Canvas; clipRect's op 0 is ClipOp.Difference, 1 Intersect.
public interface DrawCanvas {
    int save();

    void restore();

    void clipRect(float left, float top, float right, float bottom, int clipOp);
}
