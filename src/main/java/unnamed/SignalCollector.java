/*
 * Bridges a flow of effects to a single no-argument callback.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Collects a view model's effects for its screen (kind 1 restore, 2 run tasks, 3 schedules): each effect runs
 * the screen's callback, which leaves the screen (to the progress screen, or back after a save).
 */
public final class SignalCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final tt0 onSignal;

    public SignalCollector(int kind, tt0 onSignal) {
        this.kind = kind;
        this.onSignal = onSignal;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // The emitted value and kind are never read: each emission calls the callback once, and
        // with a null callback emit just returns Unit.
        if (this.onSignal != null) {
            this.onSignal.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
