package unnamed;

import kotlinx.coroutines.flow.StateFlow;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under a descriptive name (da2 is the same): source is the
// flow it shows.
public class ReadOnlyStateFlow<T> extends da2<T> {
    public final StateFlow<T> source;

    public ReadOnlyStateFlow(StateFlow<T> flow) {
        super(flow);
        this.source = flow;
    }
}
