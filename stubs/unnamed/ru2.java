package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

// Stand-in for a Compose drag state under its short name: q isDragging, u the drag scope the block runs on, v its
// MutatorMutex.
public class ru2 {
    public final ValueHolder<Boolean> q = new SnapshotMutableState<>(false);
    public final Object u;
    public final Mutex v = MutexKt.Mutex(false);

    public ru2(Object dragScope) {
        this.u = dragScope;
    }
}
