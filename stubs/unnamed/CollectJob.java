package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the Job that launch returns; a failure goes to the
// context's exception handler.
public class CollectJob extends AbstractCoroutine<Object> implements JobHandle {
    public CollectJob(CoroutineContext context) {
        super(context, true, true);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
