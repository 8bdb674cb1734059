package unnamed;

import android.widget.TextView;

// Stand-in for Material3's Text under a descriptive name (y53.b is the same): a TextView with the text, its
// colour and the style's size.
public abstract class TextComponent {
    public static void text(String text, un1 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TypeStyle style, UiComposer composer, int changed, int changed1, int defaults) {
        // maxLines, overflow, softWrap, fontSize and the other text arguments are ignored here,
        // unlike Material3's Text.
        TextView view = composer.emit(new TextView(composer.context));
        view.setText(text);
        if (color != 0L) {
            view.setTextColor((int) (color >>> 32));
        }
        if (style != null) {
            view.setTextSize(style.fontSize);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }
}
