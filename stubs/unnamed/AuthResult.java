package unnamed;

import android.hardware.biometrics.BiometricPrompt;

// Stand-in for androidx.biometric BiometricPrompt.AuthenticationResult: the framework's result it carries.
public final class AuthResult {
    /**
     * Holds the framework result. androidx's AuthenticationResult holds a CryptoObject and an
     * authentication type instead.
     */
    public final BiometricPrompt.AuthenticationResult result;

    public AuthResult(BiometricPrompt.AuthenticationResult result) {
        this.result = result;
    }
}
