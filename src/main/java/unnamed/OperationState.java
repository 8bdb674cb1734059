/*
 * An immutable snapshot of the heavy operation the tracker reports, replaced whole on every
 * change.
 */
package unnamed;

/**
 * What the tracker knows about the current heavy operation: its type, whether it is queued (pending) or
 * running, how it ended (succeeded is null until then) and its progress.
 */
public final class OperationState {
    public final TaskType type;
    public final boolean running;
    public final boolean pending;
    /**
     * A boxed Boolean, so null can stand for not finished yet.
     */
    public final Boolean succeeded;
    public final TransferState progress;

    public OperationState(TaskType type, boolean running, boolean pending, Boolean succeeded, TransferState progress) {
        this.type = type;
        this.running = running;
        this.pending = pending;
        this.succeeded = succeeded;
        this.progress = progress;
    }

    // StatusNotifier's copy(state, running, progress, mask): only running and progress change.
    public static OperationState copy(OperationState state, boolean running, TransferState progress, int mask) {
        // mask is not read: type, pending and succeeded always come from state, and running and
        // progress from the arguments.
        return new OperationState(state.type, running, state.pending, state.succeeded, progress);
    }

    @Override
    public String toString() {
        // Produces the same text a Kotlin data class would.
        return "OperationState(type=" + type + ", running=" + running + ", pending=" + pending + ", succeeded="
                + succeeded + ", progress=" + progress + ")";
    }
}
