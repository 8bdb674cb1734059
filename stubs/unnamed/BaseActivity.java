package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Stand-in for androidx.activity.ComponentActivity under its short name: the listener lists, the
// context-aware helper (named onBackPressedDispatcher) and the view model store MainActivity uses. It extends
// HostActivity (FragmentActivity as fragments see it) because MainActivity inlines FragmentActivity.
public abstract class BaseActivity extends HostActivity implements Pool.Owner {
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this, true);
    // The savedstate controller (StateHolder kind 11); its secondary is the registry (kind 10).
    public final StateHolder savedStateRegistry = new StateHolder(new Pool(this), 11);
    public final List<Consumer<Object>> contextAvailableListeners = new CopyOnWriteArrayList<>();
    public final List<Consumer<Object>> onConfigChangedListeners = new CopyOnWriteArrayList<>();
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private ViewModelStore viewModelStore;
    // The NavHost's back handling (popBackStack); the activity finishes when it has nothing to pop.
    public kotlin.jvm.functions.Function0<Boolean> onBack;

    @Override
    public LifecycleRegistry lifecycle() {
        return lifecycle;
    }

    public ViewModelStore viewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    // MainActivity's app lock; declared here so ScreenOffReceiver reaches it.
    public abstract void setAppUnlocked(boolean unlocked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onBackPressedDispatcher.activity = this;
        for (BackPressedListener listener : onBackPressedDispatcher.callbacks) {
            listener.attach(this);
        }
        for (Consumer<Object> listener : contextAvailableListeners) {
            listener.accept(this);
        }
        savedStateRegistry.restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateRegistry.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // Asks onBack and then falls back to Activity.onBackPressed, never consulting
        // onBackPressedDispatcher. ComponentActivity's onBackPressed hands the press to its
        // OnBackPressedDispatcher, whose enabled callbacks run before the fallback.
        if (onBack == null || !onBack.invoke()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<Object> listener : onConfigChangedListeners) {
            listener.accept(newConfig);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onBackPressedDispatcher.activity = null;
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
