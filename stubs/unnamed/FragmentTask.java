package unnamed;

import android.util.Log;
import io.github.cyvarex.restoid.R;

// R8-merged Runnable of androidx.biometric's fragments: kind 2 tells the client one attempt failed
// (BiometricFragment); kind 6 resets the fingerprint dialog to "touch the sensor" (FingerprintDialogFragment).
public final class FragmentTask implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FragmentTask(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((BiometricFragment) fragment).viewModel.clientCallback.onAuthenticationFailed();
            return;
        }
        // Every kind but 2 takes this dialog reset path, as kind 6 would.
        FingerprintDialogFragment dialog = (FingerprintDialogFragment) fragment;
        if (dialog.getContext() == null) {
            Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
            return;
        }
        dialog.viewModel.setDialogState(1);
        BiometricViewModel.updateValue(dialog.viewModel.helpMessage, dialog.getString(R.string.fingerprint_dialog_touch_sensor));
    }
}
