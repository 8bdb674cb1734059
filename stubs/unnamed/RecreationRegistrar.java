package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// Stand-in for androidx.savedstate.Recreator.SavedStateProvider: saves the names of the classes to
// recreate, registering itself with the registry (StateHolder kind 10) it is made for.
public final class RecreationRegistrar implements StateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public RecreationRegistrar(StateHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
