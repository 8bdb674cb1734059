package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

// Stand-in for androidx.biometric BiometricPrompt: shows the framework's prompt for the activity.
public final class BiometricAuthenticator {
    public final Activity activity;
    public final Executor executor;
    public final BiometricPrompt.AuthenticationCallback callback;

    public BiometricAuthenticator(Activity activity, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public final void authenticate(PromptInfoBuilder info) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                .setTitle(info.title)
                .setAllowedAuthenticators(info.allowedAuthenticators);
        // The framework refuses a negative button beside the device credential.
        if ((info.allowedAuthenticators & 32768) == 0) {
            builder.setNegativeButton(info.negativeText, executor, (dialog, which) ->
                    callback.onAuthenticationError(13, info.negativeText));
        }
        builder.build().authenticate(new CancellationSignal(), executor, callback);
    }
}
