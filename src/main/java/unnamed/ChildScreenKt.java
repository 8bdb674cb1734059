package unnamed;

import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;

/**
 * The operation progress screen: the heavy operation that runs or ran last, its progress and its result.
 */
public final class ChildScreenKt {
    public static final int[] OPERATION_NAMES = {R.string.backup, R.string.operation_tasks, R.string.operation_restore, R.string.maintenance};

    public static void ChildScreen(tt0 onClose, un1 modifier, dv0 composer, int changed) {
        RestoidApplication application = (RestoidApplication) composer.context.getApplicationContext();
        OperationTracker tracker = (OperationTracker) application.getStatusNotifier().tracker;
        OperationState state = (OperationState) fo0.j(tracker.stateFlow, composer).getValue();
        if (state.type == null) {
            HomeScreenKt.text(composer.context.getString(R.string.no_operation), 0f, composer);
            return;
        }
        String title = composer.context.getString(OPERATION_NAMES[state.type.ordinal() % OPERATION_NAMES.length]);
        if (state.succeeded != null) {
            title = title + ": " + composer.context.getString(state.succeeded ? R.string.operation_succeeded : R.string.operation_failed_short);
        }
        new ComposeLambda(state.progress, title, state.running ? null : onClose, modifier, 0).h(composer, 0);
    }
}
