package unnamed;

import android.os.Bundle;

// Stand-in for FragmentActivity's "android:support:lifecycle" state provider: it saves an empty
// bundle (MainActivity.dispatchStop already moves the fragments to CREATED).
public final class SavedStateProvider implements StateProvider {
    public SavedStateProvider(BaseActivity activity, int kind) {
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
