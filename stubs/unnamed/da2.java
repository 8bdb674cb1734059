package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under its short name (asStateFlow()): e is the wrapped flow.
public class da2<T> implements StateFlow<T> {
    public final StateFlow<T> e;

    public da2(StateFlow<T> flow) {
        this.e = flow;
    }

    @Override public T getValue() { return e.getValue(); }
    @Override public List<T> getReplayCache() { return e.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return e.collect(collector, continuation); }
}
