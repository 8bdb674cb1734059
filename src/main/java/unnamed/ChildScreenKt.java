/*
 * Shows the operation that StatusNotifier's tracker holds and lets the user stop it. ChildScreen
 * reads OperationTracker's state and builds a title from the operation's type and result. stop
 * cancels HeavyOperationWorker's unique work and then starts awaitCompletion in the notifier's
 * scope, so the caller does not wait.
 */
package unnamed;

import androidx.work.WorkManager;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import io.github.cyvarex.restoid.work.HeavyOperationWorker;
import kotlin.Unit;

/**
 * The operation progress screen: the heavy operation that runs or ran last, its progress and its result, and a stop
 * while it is queued or runs.
 */
public final class ChildScreenKt {
    /**
     * Indexed by TaskType ordinal, so the order must follow TaskType's: ordinal 2 shows
     * operation_restore.
     */
    public static final int[] OPERATION_NAMES = {R.string.backup, R.string.operation_tasks, R.string.operation_restore, R.string.maintenance};

    public static void ChildScreen(tt0 onClose, un1 modifier, dv0 composer, int changed) {
        RestoidApplication application = (RestoidApplication) composer.context.getApplicationContext();
        StatusNotifier notifier = application.getStatusNotifier();
        OperationTracker tracker = (OperationTracker) notifier.tracker;
        // On opening, a state still marked running whose work has ended (the app was stopped meanwhile) is corrected.
        if (composer.L() == k10.a) {
            composer.h0(m51.I((kotlinx.coroutines.CoroutineScope) notifier.scope, null, null,
                    (scope, continuation) -> notifier.refreshState(w40.of((kotlin.coroutines.Continuation) continuation)), 3));
        }
        OperationState state = (OperationState) fo0.j(tracker.stateFlow, composer).getValue();
        // Without a type only the no_operation text is shown, with no progress and no stop button.
        if (state.type == null) {
            HomeScreenKt.text(composer.context.getString(R.string.no_operation), 0f, composer);
            return;
        }
        // The modulo keeps any ordinal inside the table: ordinal 5 would show operation_tasks.
        String title = composer.context.getString(OPERATION_NAMES[state.type.ordinal() % OPERATION_NAMES.length]);
        // While succeeded is null the title is the bare name; true gives the name, a colon and
        // operation_succeeded.
        if (state.succeeded != null) {
            title = title + ": " + composer.context.getString(state.succeeded ? R.string.operation_succeeded : R.string.operation_failed_short);
        }
        // onClose is passed only when the operation is not running, so a running operation cannot
        // be closed from here.
        new ComposeLambda(state.progress, title, state.running ? null : onClose, modifier, 0).h(composer, 0);
        // Stop is offered while the work is queued and while it runs.
        if (state.running || state.pending) {
            ButtonComponent.button(() -> { stop(notifier, state.type); return Unit.INSTANCE; }, null, true, null, null, null, null,
                    HomeScreenKt.label(composer.context.getString(R.string.stop)), composer, 0, 0);
        }
    }

    // Cancels the heavy operation's work and waits for it to end; awaitCompletion then marks it "<name> stopped".
    public static kotlinx.coroutines.Job stop(StatusNotifier notifier, TaskType type) {
        ((WorkManager) notifier.workManager).cancelUniqueWork(HeavyOperationWorker.UNIQUE_NAME);
        // The cancel is requested first, then the wait runs in the notifier's scope, so stop
        // returns the launched job without blocking.
        return m51.I((kotlinx.coroutines.CoroutineScope) notifier.scope, null, null,
                (scope, continuation) -> notifier.awaitCompletion(type, w40.of((kotlin.coroutines.Continuation) continuation)), 3);
    }
}
