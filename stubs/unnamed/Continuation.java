package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlin.coroutines.Continuation under its plain name (BackupFileTask); of() wraps one handed in by
// kotlinx.coroutines.
public interface Continuation<T> extends v40<T> {
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Continuation() {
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
