/*
 * Runs as a suspend lambda: h makes a fresh copy bound to the caller's continuation through o and
 * runs its body s at once. s checks WorkManager through SuspendCall.running, asks params for the
 * task id and marks the type as queued in the tracker with a title-only TransferState. It then
 * enqueues one HeavyOperationWorker request carrying that id and the type's name.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.work.HeavyOperationWorker;
import kotlin.jvm.functions.Function0;

/**
 * StatusNotifier's suspend block (kind 22), run under its mutex: refuses while a heavy operation is queued or
 * running, otherwise saves the payload through params and queues HeavyOperationWorker for it. Returns whether
 * the operation was queued.
 */
public final class SuspendAction extends o03 implements iu0<Object, Object, Object> {
    public final int kind;
    public final StatusNotifier notifier;
    public final Function0 params;
    public final TaskType type;

    public SuspendAction(StatusNotifier notifier, Function0 params, TaskType type, v40 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.notifier = notifier;
        this.params = params;
        this.type = type;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((SuspendAction) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        // The copy carries the same notifier, params, type and kind, and the value argument is not
        // kept.
        return new SuspendAction(this.notifier, this.params, this.type, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        if (SuspendCall.running((WorkManager) this.notifier.workManager)) {
            return false;
        }
        // params runs only after the running check, so a refused call never saves a payload.
        String id = (String) this.params.invoke();
        OperationTracker tracker = (OperationTracker) this.notifier.tracker;
        String title = this.notifier.appContext.getString(R.string.operation_title);
        tracker.queued(this.type, new TransferState(title));
        // The worker gets the type by name(), so renaming a TaskType constant changes what it
        // receives.
        Data input = new Data.Builder()
                .putString(HeavyOperationWorker.KEY_TASK_ID, id)
                .putString(HeavyOperationWorker.KEY_TASK_TYPE, this.type.name())
                .build();
        // KEEP leaves any unfinished work under the same unique name in place and drops this
        // request, a second guard besides the running check.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HeavyOperationWorker.class).setInputData(input).build();
        ((WorkManager) this.notifier.workManager)
                .enqueueUniqueWork(HeavyOperationWorker.UNIQUE_NAME, ExistingWorkPolicy.KEEP, request);
        return true;
    }
}
