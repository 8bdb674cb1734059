package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

// Stand-in for androidx.biometric BiometricPrompt: gives the client's executor and callback to the activity's
// BiometricViewModel and runs the prompt in the activity's BiometricFragment (found or added).
public final class BiometricAuthenticator {
    public final HostActivity activity;
    public final Executor executor;
    public final BiometricPrompt.AuthenticationCallback callback;

    public BiometricAuthenticator(HostActivity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * A null info fails with NullPointerException inside BiometricFragment.authenticate.
     * androidx's BiometricPrompt.authenticate throws IllegalArgumentException for it first.
     */
    public final void authenticate(PromptInfo info) {
        BiometricFragment fragment = null;
        for (Fragment added : activity.fragmentHost.fragmentManager.fragmentStore.added) {
            if (added instanceof BiometricFragment) {
                fragment = (BiometricFragment) added;
            }
        }
        if (fragment == null) {
            fragment = new BiometricFragment(activity.fragmentHost);
        }
        fragment.viewModel.clientExecutor = executor;
        fragment.viewModel.clientCallback = callback;
        fragment.authenticate(info);
    }
}
