package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

// Stand-in for appcompat AlertController.AlertParams: what DialogBuilder puts in the dialog.
public final class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;

    public DialogParams(Context context) {
        this.context = context;
    }
}
