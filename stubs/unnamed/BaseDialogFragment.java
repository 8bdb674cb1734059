package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

// Stand-in for androidx.fragment.app.DialogFragment: show() adds it to the host's fragments and runs
// onCreate, onCreateDialog and onResume; cancelling the dialog calls onCancel; dismiss() takes it away.
public abstract class BaseDialogFragment extends Fragment {
    public boolean called; // mCalled: each lifecycle method sets it
    public Dialog dialog;

    public void onCreate(Bundle savedInstanceState) {
        called = true;
    }

    public abstract Dialog onCreateDialog();

    public void onCancel(DialogInterface dialog) {
    }

    public void onResume() {
        called = true;
    }

    public void onPause() {
        called = true;
    }

    /**
     * Adds the fragment and runs onCreate, onCreateDialog and onResume at once.
     * DialogFragment.show instead commits a fragment transaction that runs them later.
     */
    public final void show(FragmentHostCallback host) {
        this.host = host;
        host.fragmentManager.fragmentStore.added.add(this);
        onCreate(null);
        dialog = onCreateDialog();
        dialog.setOnCancelListener(this::onCancel);
        dialog.show();
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        onResume();
    }

    public final void dismiss() {
        onPause();
        dialog.dismiss();
        host.fragmentManager.fragmentStore.added.remove(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
}
