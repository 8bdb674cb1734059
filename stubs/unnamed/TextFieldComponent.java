package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

// Stand-in for Material3's OutlinedTextField under a descriptive name: an EditText with the label as its hint;
// each edit calls onValueChange with the new text.
public abstract class TextFieldComponent {
    public static void field(String value, kotlin.jvm.functions.Function1 onValueChange, String label, boolean secret,
            UiComposer composer) {
        EditText field = composer.emit(new EditText(composer.context));
        field.setHint(label);
        if (secret) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        field.setText(value);
        // Unlike OutlinedTextField, whose text always shows value, this EditText keeps typed text
        // even when onValueChange does not feed it back.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                onValueChange.invoke(text.toString());
            }
        });
    }
}
