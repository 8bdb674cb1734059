package unnamed;

import android.widget.Switch;

// Stand-in for Material3's Switch and Checkbox under a descriptive name: an Android Switch (or CheckBox) with a
// label, whose tap calls onCheckedChange.
public abstract class SwitchComponent {
    public static void toggle(String label, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled,
            boolean checkbox, UiComposer composer) {
        android.widget.CompoundButton button = composer.emit(checkbox ? new android.widget.CheckBox(composer.context) : new Switch(composer.context));
        button.setText(label);
        button.setChecked(checked);
        button.setEnabled(enabled);
        // Shows only the state it is given: a tap asks for the other one, and the app's own change redraws it.
        button.setOnCheckedChangeListener((view, isChecked) -> {
            view.setChecked(checked);
            onCheckedChange.invoke(isChecked);
        });
    }
}
