package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its short name, handing on to a real one: h is
// compareAndSet, i is setValue.
public class ox2<T> implements MutableStateFlow<T> {
    public final MutableStateFlow<T> flow;

    public ox2(T initial) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    // Another name for a flow that already exists: reads and writes go to shared.
    protected ox2(MutableStateFlow<T> shared, boolean view) {
        this.flow = shared;
    }

    public static <T> ox2<T> of(MutableStateFlow<T> shared) {
        return shared instanceof ox2 ? (ox2<T>) shared : new ox2<>(shared, true);
    }

    // j(expect, value) is StateFlowImpl.updateState(null, value): a plain set.
    public final void j(Object expect, T value) {
        flow.setValue(value);
    }

    public final boolean h(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    public final void i(T value) {
        flow.setValue(value);
    }

    @Override public T getValue() { return flow.getValue(); }
    @Override public void setValue(T value) { flow.setValue(value); }
    @Override public boolean compareAndSet(T expect, T update) { return flow.compareAndSet(expect, update); }
    @Override public StateFlow<Integer> getSubscriptionCount() { return flow.getSubscriptionCount(); }
    @Override public void resetReplayCache() { flow.resetReplayCache(); }
    @Override public boolean tryEmit(T value) { return flow.tryEmit(value); }
    @Override public Object emit(T value, Continuation<? super kotlin.Unit> continuation) { return flow.emit(value, continuation); }
    @Override public List<T> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
