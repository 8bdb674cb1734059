package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a descriptive name (ox2 is the same): updateState(expect,
// value) is StateFlowImpl.updateState, a compare-and-set where a null expect always sets.
public class MutableFlag<T> extends ox2<T> {
    public MutableFlag(T initial) {
        super(initial);
    }

    public MutableFlag(MutableStateFlow<T> shared) {
        super(shared, true);
    }

    public final boolean updateState(Object expect, T value) {
        if (expect == null) {
            setValue(value);
            return true;
        }
        return compareAndSet((T) expect, value);
    }
}
