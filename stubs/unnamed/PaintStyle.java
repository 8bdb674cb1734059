package unnamed;

// Stand-in for Compose's Stroke draw style.
public final class PaintStyle {
    public final float width;

    public PaintStyle(float width) {
        this.width = width;
    }
}
