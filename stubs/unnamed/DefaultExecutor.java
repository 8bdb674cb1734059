package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for androidx.biometric BiometricFragment.PromptExecutor (merged kind 1): runs on the main thread.
public final class DefaultExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DefaultExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
