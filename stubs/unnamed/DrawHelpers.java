package unnamed;

// Stand-in for Compose's DrawScope.drawRoundRect$default. Nothing is drawn in this stand-in.
public abstract class DrawHelpers {
    public static void drawWithBrush(DrawingScope scope, FillBrush brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
    }
}
