package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// Stand-in for the kotlinx.coroutines.sync.Mutex of Compose's PressGestureScopeImpl: await is suspend lock,
// isOpen is isLocked, open is unlock.
public final class Gate {
    public final Mutex mutex = MutexKt.Mutex(false);

    public Object await(Continuation<? super kotlin.Unit> continuation) {
        return mutex.lock(null, continuation);
    }

    public boolean isOpen() {
        return mutex.isLocked();
    }

    public void open(Object owner) {
        mutex.unlock(owner);
    }
}
