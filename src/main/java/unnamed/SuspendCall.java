/*
 * Tells whether the single heavy-operation slot is taken. running is shared with SuspendAction,
 * and s runs it inside a suspend lambda built like SuspendAction's.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import io.github.cyvarex.restoid.work.HeavyOperationWorker;

/**
 * StatusNotifier.isRunning's block (kind 5): whether WorkManager holds an unfinished heavy operation.
 */
public final class SuspendCall extends o03 implements iu0<Object, Object, Object> {
    public final int kind;
    public final StatusNotifier notifier;

    public SuspendCall(StatusNotifier notifier, v40 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.notifier = notifier;
    }

    public static boolean running(WorkManager workManager) {
        try {
            // get() blocks the calling thread until WorkManager answers.
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(HeavyOperationWorker.UNIQUE_NAME).get();
            for (WorkInfo info : infos) {
                // Enqueued, blocked and running work count as unfinished; succeeded, failed and
                // cancelled work do not. An empty list means nothing is running.
                if (!info.getState().isFinished()) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // Any failure of the query, an interrupt included, reads as not running.
            return false;
        }
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((SuspendCall) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new SuspendCall(this.notifier, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        return running((WorkManager) this.notifier.workManager);
    }
}
