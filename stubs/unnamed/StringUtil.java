package unnamed;

// Stand-in for an R8 holder of statics: restore(drawContext, size) ends Compose's withTransform (canvas restore,
// size reset).
public abstract class StringUtil {
    public static void restore(DrawContext drawContext, long savedSize) {
        drawContext.getCanvas().restore();
        drawContext.size = savedSize;
    }

    // R8 outline of a string concatenation.
    public static String joinWith(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
