package unnamed;

// Stand-in for androidx.biometric BiometricPrompt.PromptInfo and its Builder (one class: build() returns it).
public final class PromptInfoBuilder {
    public CharSequence title;
    public CharSequence negativeText;
    public int allowedAuthenticators;

    public PromptInfoBuilder(int unused) {
    }

    public final PromptInfoBuilder build() {
        return this;
    }
}
