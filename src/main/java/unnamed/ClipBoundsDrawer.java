/*
 * Draws the content first and then paints brush on top in one of three ways. When enabled, it
 * paints with its own offset. Otherwise, if the float in the high half of offset is below
 * threshold, it paints clipped to a rectangle inset by scale. In the remaining case it paints with
 * startColor, endColor, shape and an offset whose width is replaced by threshold.
 */
package unnamed;

import kotlin.Unit;

public final class ClipBoundsDrawer implements DrawModifier {
    public final boolean enabled;
    public final FillBrush brush;
    public final long offset;
    public final float threshold;
    public final float scale;
    public final long startColor;
    public final long endColor;
    public final PaintStyle shape;

    public ClipBoundsDrawer(boolean enabled, SolidFill brush, long offset, float threshold, float scale, long startColor, long endColor, PaintStyle shape) {
        this.enabled = enabled;
        this.brush = brush;
        this.offset = offset;
        this.threshold = threshold;
        this.scale = scale;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
    }

    @Override // unnamed.DrawModifier
    public final Object invoke(Object scope) {
        DrawingScope drawingScope = (DrawingScope) scope;
        // Content goes first so every brush branch paints over it.
        drawingScope.drawContent();
        CanvasScope canvasScope = drawingScope.canvasScope;
        if (this.enabled) {
            DrawHelpers.drawWithBrush(drawingScope, this.brush, 0L, 0L, this.offset, null, 246);
        } else if (Float.intBitsToFloat((int) (this.offset >> 32)) < this.threshold) {
            float width = Float.intBitsToFloat((int) (canvasScope.size() >> 32));
            float inset = this.scale;
            float right = width - inset;
            // size() packs width in the high 32 bits and height in the low 32; e.g. a 100 by 60
            // canvas with scale 4 clips to 4,4 through 96,56.
            float bottom = Float.intBitsToFloat((int) (canvasScope.size() & 4294967295L)) - inset;
            DrawContext drawContext = canvasScope.drawContext;
            long savedSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
                ((DrawContext) ((DrawTransform) drawContext.transform).context).getCanvas().clipRect(inset, inset, right, bottom, 0);
                DrawHelpers.drawWithBrush(drawingScope, this.brush, 0L, 0L, this.offset, null, 246);
            } finally {
                // Hands the size read before save to StringUtil.restore; being in finally, this
                // runs even if clipping or drawing throws.
                StringUtil.restore(drawContext, savedSize);
            }
        } else {
            DrawHelpers.drawWithBrush(drawingScope, this.brush, this.startColor, this.endColor, SizeMath.withWidth(this.threshold, this.offset), this.shape, 208);
        }
        return Unit.INSTANCE;
    }
}
