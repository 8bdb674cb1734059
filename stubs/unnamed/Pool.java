package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for androidx.savedstate's SavedStateRegistryImpl: the state behind the SavedStateRegistry and
// its controller (StateHolder kinds 10 and 11).
public final class Pool {
    // Stand-in for androidx.savedstate.SavedStateRegistryOwner: lifecycle() is getLifecycle().
    public interface Owner {
        LifecycleRegistry lifecycle();
    }

    public final Owner owner;
    public final Object lock = new Object();
    public final Map<String, StateProvider> providers = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    public boolean savingAllowed = true;

    public Pool(Owner owner) {
        this.owner = owner;
    }

    /**
     * Only sets the flag; the library also checks the lifecycle state and starts observing it.
     */
    public void attach() {
        attached = true;
    }
}
