package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

// Stand-in for appcompat AlertDialog.Builder: create() makes the framework's AlertDialog from its params.
public final class DialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context) {
        params = new DialogParams(context);
    }

    public Dialog create() {
        // Only the title, view and negative button carry over, unlike appcompat's builder, which
        // applies all its params.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title).setView(params.view);
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        return builder.create();
    }
}
