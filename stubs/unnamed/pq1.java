package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

// Stand-in for the suspend lambda of Compose's MutatorMutex.mutateWith under its short name: runs the block on the
// receiver while holding the mutex (the priority is kept, not used to cancel other mutators).
public final class pq1 extends o03 implements BinaryFunction<Object, Object, Object> {
    public final kq1 priority;
    public final Mutex mutex;
    public final v block;
    public final Object receiver;
    private int label;

    public pq1(kq1 priority, Mutex mutex, v block, Object receiver, v40 completion) {
        super(2, completion);
        this.priority = priority;
        this.mutex = mutex;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new pq1(priority, mutex, block, receiver, completion);
    }

    @Override
    public Object s(Object result) {
        if (label == 2) {
            mutex.unlock(null);
            hp0.S(result);
            return Unit.INSTANCE;
        }
        hp0.S(result);
        if (label == 0) {
            label = 1;
            // Compose's mutateWith also records the caller's Job so that a later call of equal or
            // higher priority cancels it; here a later call just waits for the mutex.
            if (mutex.lock(null, this) == g60.COROUTINE_SUSPENDED) {
                return g60.COROUTINE_SUSPENDED;
            }
        }
        label = 2;
        try {
            if (block.h(receiver, this) == g60.COROUTINE_SUSPENDED) {
                return g60.COROUTINE_SUSPENDED;
            }
        } catch (Throwable failure) {
            mutex.unlock(null);
            throw failure;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((pq1) o(v40.of((Continuation) completion), scope)).s(Unit.INSTANCE);
    }
}
