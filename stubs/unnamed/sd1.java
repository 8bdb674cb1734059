package unnamed;

import androidx.lifecycle.Lifecycle;

// Stand-in for androidx.lifecycle.Lifecycle.State under its short name: the real constants.
public final class sd1 {
    public static final Lifecycle.State DESTROYED = Lifecycle.State.DESTROYED;
}
