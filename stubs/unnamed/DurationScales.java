package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for Compose's CoroutineContext.durationScale: no MotionDurationScale element exists here, so it is
// the default 1.
public abstract class DurationScales {
    public static float forContext(CoroutineContext context) {
        return 1f;
    }
}
