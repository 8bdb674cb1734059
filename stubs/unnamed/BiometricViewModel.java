package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

// Stand-in for androidx.biometric BiometricViewModel: one prompt's state in the activity's store, shared by
// BiometricFragment and FingerprintDialogFragment. Its values are made here, so callers' null checks pass.
public final class BiometricViewModel extends ViewModel {
    public PromptInfo promptInfo;
    public ViewModelAccess cryptoObject; // no crypto object is used
    public Executor clientExecutor;
    public BiometricPrompt.AuthenticationCallback clientCallback;
    public boolean awaitingResult;
    public int previousDialogState;
    public LiveValue authenticationResult = new LiveValue();
    public LiveValue authenticationError = new LiveValue();
    public LiveValue authenticationHelpMessage = new LiveValue();
    public LiveValue authenticationFailed = new LiveValue();
    public LiveValue negativeButtonPressPending = new LiveValue();
    public LiveValue dialogCancelPending = new LiveValue();
    public LiveValue dialogState = new LiveValue();
    public LiveValue helpMessage = new LiveValue();

    public void setAwaitingResult(boolean awaitingResult) {
        this.awaitingResult = awaitingResult;
    }

    public void setDialogState(int state) {
        updateValue(dialogState, state);
    }

    // Set at once on the main thread, else posted to it.
    public static void updateValue(LiveValue liveValue, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveValue.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> liveValue.setValue(value));
        }
    }
}
