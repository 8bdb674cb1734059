package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

// Stand-in for Material3's Card under a descriptive name (tk1.b is the same): a rounded container in the
// card colour whose content runs in a ColumnScope.
public abstract class CardComponent {
    /**
     * Shape and border are ignored and the corners are always 12 dp, while Material3's Card uses
     * the given shape and draws the border.
     */
    public static void card(un1 modifier, Object shape, CardColors colors, Object border, ju0 content, UiComposer composer,
            int changed, int defaults) {
        LinearLayout card = composer.startContainer(new LinearLayout(composer.context));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * composer.context.getResources().getDisplayMetrics().density);
        background.setColor(colors == null ? 0xFFE2E2E9 : (int) (colors.containerColor >>> 32));
        card.setBackground(background);
        if (modifier != null) {
            modifier.applyTo(card);
        }
        content.e(ay.INSTANCE, composer, 6);
        composer.endNode(true);
    }
}
