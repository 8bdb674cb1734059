package unnamed;

import android.content.Context;

// Stand-in for androidx.biometric BiometricManager.DefaultInjector: the context the manager asks.
public final class BiometricContext {
    public final Context context;

    public BiometricContext(Context context) {
        this.context = context;
    }
}
