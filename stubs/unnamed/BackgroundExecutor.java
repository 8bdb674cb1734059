package unnamed;

import java.util.concurrent.Executor;

// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor: executor is the task thread.
public final class BackgroundExecutor {
    public final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }
}
