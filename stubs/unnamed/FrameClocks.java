package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for the monotonicFrameClock of a coroutine context: this stand-in has one clock.
public abstract class FrameClocks {
    public static final FrameClock DEFAULT = new FrameClock();

    public static FrameClock forContext(CoroutineContext context) {
        return DEFAULT;
    }
}
