package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

// Stand-in for kotlinx.coroutines' SharedFlowImpl under its short name, handing on to a real MutableSharedFlow:
// j(flow, collector, cont) is collect, a(collector, cont) collects this one, q(value) and send(value) are tryEmit.
public class ks2<T> implements MutableSharedFlow<T>, EventChannel {
    public final MutableSharedFlow<T> flow;

    public ks2(int replay, int extraBufferCapacity) {
        this.flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public ks2(MutableSharedFlow shared) {
        this.flow = shared;
    }

    public static Object j(Flow flow, FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    public final Object a(FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }

    public final boolean q(Object value) {
        return flow.tryEmit((T) value);
    }

    @Override public boolean send(Object event) { return flow.tryEmit((T) event); }
    @Override public boolean tryEmit(T value) { return flow.tryEmit(value); }
    @Override public Object emit(T value, Continuation<? super kotlin.Unit> continuation) { return flow.emit(value, continuation); }
    @Override public StateFlow<Integer> getSubscriptionCount() { return flow.getSubscriptionCount(); }
    @Override public void resetReplayCache() { flow.resetReplayCache(); }
    @Override public List<T> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
