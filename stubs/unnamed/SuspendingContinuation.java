package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under a descriptive name (w40 is the same class):
// a subclass overrides either s(result) or invokeSuspend(result); each runs the other.
public abstract class SuspendingContinuation extends w40 {
    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public Object s(Object result) {
        return invokeSuspend(result);
    }
}
