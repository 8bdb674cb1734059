package unnamed;

// Stand-in for Material Components' AbsoluteCornerSize under its short name: a fixed size in pixels.
public final class q implements r50 {
    public final float size;

    public q(float size) {
        this.size = size;
    }
}
