/*
 * Receives the biometric unlock result for MainActivity. Either outcome first clears the
 * activity's authInProgress flag. Only success then marks the app unlocked and builds the Compose
 * content for the given application, so this callback sets no content until authentication
 * succeeds.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

import io.github.cyvarex.restoid.MainActivity;
import io.github.cyvarex.restoid.RestoidApplication;

/**
 * The app-unlock prompt's result: success unlocks and sets the content; an error or a cancel keeps the
 * app locked.
 */
public final class AuthResultCallback extends BiometricPrompt.AuthenticationCallback {
    public final MainActivity activity;
    public final RestoidApplication application;

    public AuthResultCallback(MainActivity activity, RestoidApplication application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        activity.authInProgress = false;
        activity.setAppUnlocked(true);
        activity.setUpComposeContent(application);
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        activity.authInProgress = false;
    }
}
