package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine under a descriptive name: handleChildFailure is
// childCancelled, cancelWithCause is cancelImpl (cancelCoroutine).
public abstract class ErrorPolicy extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public ErrorPolicy(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }

    public abstract boolean handleChildFailure(Throwable cause);

    @Override
    public final boolean childCancelled(Throwable cause) {
        return handleChildFailure(cause);
    }

    public final boolean cancelWithCause(Throwable cause) {
        return cancelCoroutine(cause);
    }
}
