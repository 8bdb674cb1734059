package unnamed;

import android.graphics.Color;
import android.widget.LinearLayout;
import kotlin.Unit;

// Stand-in for Material3's AlertDialog under a descriptive name: shown in place, as a framed panel with its
// title, text and buttons.
public abstract class DialogComponent {
    public static void alert(String title, String text, String confirmLabel, tt0 onConfirm, String dismissLabel, tt0 onDismiss,
            UiComposer composer) {
        // Because the panel is drawn in place, a back press or a tap outside cannot close it,
        // unlike Material3's AlertDialog, whose window reports these through onDismissRequest.
        LinearLayout panel = composer.startContainer(new LinearLayout(composer.context));
        panel.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xF4));
        TextComponent.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, new p63(20f), composer, 0, 0, 0);
        if (text != null) {
            TextComponent.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
        }
        if (onConfirm != null) {
            ButtonComponent.button(onConfirm, null, true, null, null, null, null,
                    (ju0) (scope, c, changed) -> { ButtonComponent.label(confirmLabel, (UiComposer) c); return Unit.INSTANCE; }, composer, 0, 0);
        }
        if (onDismiss != null) {
            ButtonComponent.button(onDismiss, null, true, null, null, null, null,
                    (ju0) (scope, c, changed) -> { ButtonComponent.label(dismissLabel, (UiComposer) c); return Unit.INSTANCE; }, composer, 0, 0);
        }
        composer.endNode(true);
    }
}
