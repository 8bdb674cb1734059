/*
 * Continuation frame that stores the resumed value, sets label's sign bit (label 1 becomes
 * 0x80000001), and re-enters owner.resume with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends SuspendingContinuation {
    public Object result;
    public int label;
    public final Owner owner;

    public ContinuationWrapper2(Owner owner, SuspendingContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
