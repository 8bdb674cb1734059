package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.Continuation under its short name.
public interface v40<T> extends Continuation<T> {

    // A continuation handed in by kotlinx.coroutines, seen under the short name.
    static v40 of(Continuation continuation) {
        if (continuation == null || continuation instanceof v40) {
            return (v40) continuation;
        }
        return new v40() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
