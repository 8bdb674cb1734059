package unnamed;

import android.widget.LinearLayout;

// Stand-in for Material3's Surface under a descriptive name: a container in the container colour, clickable
// when onClick is given, whose content runs inside it.
public abstract class ThemeLayout {
    /**
     * Unlike Surface, shape, border and contentColor are ignored here: no clipping, no border, no
     * content colour.
     */
    public static void themedContent(CancellationSignal onClick, un1 modifier, LayerShape shape, long containerColor, long contentColor,
            ShapeStyle border, ComposableBlock content, UiComposer composer, int changed) {
        LinearLayout surface = composer.startContainer(new LinearLayout(composer.context));
        if (containerColor != 0L) {
            surface.setBackgroundColor((int) (containerColor >>> 32));
        }
        if (onClick != null) {
            surface.setOnClickListener(view -> onClick.a());
        }
        if (modifier != null) {
            modifier.applyTo(surface);
        }
        content.invoke(composer, 0);
        composer.endNode(true);
    }
}
