package unnamed;

// Stand-in for androidx.biometric BiometricPrompt.PromptInfo: what the prompt shows and which authenticators
// (BiometricManager.Authenticators bits) it allows.
public class PromptInfo {
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence negativeText;
    public int allowedAuthenticators;
}
