/*
 * An ErrorPolicy whose handleChildFailure counts a CancelSignal as handled, returning true, and
 * hands any other cause to cancelWithCause, returning its answer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class RetryableErrorHandler extends ErrorPolicy {
    @Override // unnamed.ErrorPolicy
    public final boolean handleChildFailure(Throwable cause) {
        if (cause instanceof CancelSignal) {
            return true;
        }
        return cancelWithCause(cause);
    }

    public RetryableErrorHandler(CoroutineContext context, Continuation continuation) {
        super(context, continuation);
    }
}
