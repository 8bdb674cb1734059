package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

// Stand-in for kotlinx.coroutines.flow.ReadonlySharedFlow under its short name (asSharedFlow()): flow is the shared
// flow it shows.
public class ba2<T> implements SharedFlow<T> {
    public final ks2<T> flow;

    public ba2(ks2<T> flow) {
        this.flow = flow;
    }

    @Override public List<T> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
