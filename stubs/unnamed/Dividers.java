package unnamed;

import android.view.View;
import android.widget.LinearLayout;

// Stand-in for Material3's HorizontalDivider under a descriptive name (bb3.c is the same): a thin line.
public abstract class Dividers {
    public static void divider(un1 modifier, float thickness, long color, UiComposer composer, int changed) {
        View line = composer.emit(new View(composer.context));
        // thickness is ignored, so the line is always 1 px tall, not Material3's thickness in dp.
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(color == 0L ? 0xFFC4C6D0 : (int) (color >>> 32));
    }
}
