package unnamed;

import androidx.lifecycle.Lifecycle;

// Stand-in for androidx.lifecycle.Lifecycle.State under its short name: the real constants (and order).
public final class LifecycleState {
    public static final Lifecycle.State CREATED = Lifecycle.State.CREATED;
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
