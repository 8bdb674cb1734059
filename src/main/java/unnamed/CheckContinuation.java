/*
 * Resumes StatusNotifier.refreshState after it suspends: s keeps the result, sets label's sign bit
 * to mark a resumption and calls refreshState with this same frame.
 */
package unnamed;

// The frame of StatusNotifier.refreshState.
public final class CheckContinuation extends w40 {
    public final StatusNotifier owner;
    public Object result;
    public int label;

    public CheckContinuation(StatusNotifier owner, w40 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshState(this);
    }
}
