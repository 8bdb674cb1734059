/*
 * Continuation for a suspending call of owner.run: on resumption it stores the result, sets the
 * sign bit of label and calls owner.run again with itself, returning what run returns.
 */
package unnamed;

public final class FlowContinuation extends SuspendingContinuation {
    public Object savedState;
    public final PendingOperation owner;
    public Object result;
    public int label;

    public FlowContinuation(PendingOperation owner, SuspendingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.SuspendingContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
