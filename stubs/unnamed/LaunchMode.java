package unnamed;

import kotlinx.coroutines.CoroutineStart;

// Stand-in for kotlinx.coroutines.CoroutineStart under a descriptive name: the real constants.
public final class LaunchMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
