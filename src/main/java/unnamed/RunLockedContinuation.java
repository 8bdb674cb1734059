/*
 * Holds runLocked's saved locals and its resume value between suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// The frame of StatusNotifier.runLocked: what it keeps across its two suspensions.
public final class RunLockedContinuation extends w40 {
    public final StatusNotifier owner;
    public Object result;
    public int label;
    public sq1 lock;
    public TaskType type;
    public Function0 params;

    public RunLockedContinuation(StatusNotifier owner, w40 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so runLocked continues
        // from the saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLocked(null, null, this);
    }
}
