package unnamed;

// Stand-in for androidx.biometric BiometricPrompt.PromptInfo.Builder, merged with the PromptInfo it builds
// (build() returns it).
public final class PromptInfoBuilder extends PromptInfo {
    public PromptInfoBuilder(int unused) {
    }

    /**
     * Returns itself without checks; the library throws when the title is missing.
     */
    public final PromptInfoBuilder build() {
        return this;
    }
}
