package unnamed;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;

// Stand-in for navigation's NavBackStackEntryImpl under its short name: a() gives the arguments; a is the entry,
// i savedStateRegistryAttached (an entry is made as it joins the back stack), j its lifecycle (j.k the state), m
// the lazy default view-model factory.
public final class cr1 {
    public final Bundle arguments;
    public zq1 a;
    public boolean i = true;
    public final LifecycleHolder j = new LifecycleHolder();
    /**
     * Uses only no-argument constructors; navigation's default SavedStateViewModelFactory also
     * supplies a SavedStateHandle.
     */
    public final kotlin.Lazy<zf3> m = kotlin.LazyKt.lazy(() -> modelClass -> {
        try {
            return (uf3) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    });

    public cr1(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle a() {
        return arguments;
    }

    public static final class LifecycleHolder {
        public Lifecycle.State k = Lifecycle.State.CREATED;
    }
}
