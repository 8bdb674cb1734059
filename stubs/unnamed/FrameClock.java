package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

// Stand-in for Compose's MonotonicFrameClock.withFrameNanos (callers name it withFrame and awaitFrame): runs the
// frame body with the current time, then waits one 16 ms frame.
public class FrameClock {
    public final Object withFrame(FrameTask frame, Continuation<? super kotlin.Unit> continuation) {
        // Runs the body before waiting, unlike withFrameNanos, which waits first.
        frame.onFrame(System.nanoTime());
        return DelayKt.delay(16L, continuation);
    }

    public final Object awaitFrame(FrameStep step, Continuation<? super kotlin.Unit> continuation) {
        step.onFrame(System.nanoTime());
        return DelayKt.delay(16L, continuation);
    }
}
