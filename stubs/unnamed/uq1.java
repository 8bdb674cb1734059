package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for kotlinx.coroutines.sync.MutexImpl under its short name, handing on to a real Mutex: e(cont) is
// lock(null) as a suspend call (the continuation typed Object, so Kotlin callers pass their frame).
public final class uq1 implements sq1 {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public Object e(Object continuation) {
        return mutex.lock(null, (Continuation<? super kotlin.Unit>) continuation);
    }

    @Override
    public void b(Object owner) {
        mutex.unlock(owner);
    }
}
