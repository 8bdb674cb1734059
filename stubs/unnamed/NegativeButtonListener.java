package unnamed;

import android.content.DialogInterface;

// Stand-in for FingerprintDialogFragment's negative-button listener: tells the view model the button was
// pressed (BiometricResultObserver 4 then ends the prompt with error 13).
public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final FingerprintDialogFragment fragment;

    public NegativeButtonListener(FingerprintDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BiometricViewModel.updateValue(fragment.viewModel.negativeButtonPressPending, Boolean.TRUE);
    }
}
