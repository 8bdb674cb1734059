/*
 * Passes every Text argument, unchanged and in order, to TextComponent.text.
 */
package unnamed;

// Stand-in for Material3's Text under its short name.
public abstract class y53 {
    public static void b(String text, un1 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TypeStyle style, UiComposer composer, int changed, int changed1, int defaults) {
        TextComponent.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
