package unnamed;

import android.widget.Button;

// Stand-in for Material3's Button under a descriptive name (lx1.g is the same): an Android Button labelled
// with the texts its content shows.
public abstract class ButtonComponent {
    /**
     * Shape, colors, elevation and border are ignored here, while Material3's Button draws with
     * them.
     */
    public static void button(tt0 onClick, un1 modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, ju0 content, UiComposer composer, int changed, int defaults) {
        String label = composer.captureText(() -> content.e(ay.INSTANCE, composer, 6));
        Button button = composer.emit(new Button(composer.context));
        button.setText(label);
        button.setEnabled(enabled);
        button.setOnClickListener(view -> onClick.a());
        if (modifier != null) {
            modifier.applyTo(button);
        }
    }

    // A button's label: its text content.
    public static void label(String text, UiComposer composer) {
        TextComponent.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }
}
