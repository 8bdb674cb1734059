package unnamed;

import androidx.lifecycle.Lifecycle;

// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not on the class path): its
// current state, moved by events; the states are the real Lifecycle.State.
public final class LifecycleRegistry {
    public Lifecycle.State currentState = Lifecycle.State.INITIALIZED;

    /**
     * Ignores both arguments, unlike the real registry.
     */
    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    public Lifecycle.State currentState() {
        return currentState;
    }

    public void setCurrentState(Lifecycle.State state) {
        currentState = state;
    }
}
