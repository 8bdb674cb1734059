package unnamed;

// Stand-in for androidx.biometric BiometricManager: canAuthenticate() asks the framework's manager for weak
// biometrics (0 = success, else an error code).
public final class BiometricManager {
    public final BiometricContext injector;

    public BiometricManager(BiometricContext injector) {
        this.injector = injector;
    }

    public final int canAuthenticate() {
        android.hardware.biometrics.BiometricManager manager =
                injector.context.getSystemService(android.hardware.biometrics.BiometricManager.class);
        return manager == null ? 12 : manager.canAuthenticate(255);
    }
}
