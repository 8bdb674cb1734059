package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a descriptive name (ox2 is the same).
public class StateCell<T> extends ox2<T> {
    public StateCell(MutableStateFlow<T> shared) {
        super(shared, true);
    }
}
