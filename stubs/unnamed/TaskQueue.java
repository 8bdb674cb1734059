package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

// Stand-in for OkHttp's TaskQueue: schedule(task, delayNanos) runs the task after the delay.
public final class TaskQueue {
    public final void schedule(Runnable task, long delayNanos) {
        // Each task runs on its own, so tasks can overlap; OkHttp runs a queue's tasks one at a
        // time.
        CompletableFuture.delayedExecutor(delayNanos, TimeUnit.NANOSECONDS).execute(task);
    }
}
