package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Stand-in for kotlinx.coroutines.flow.FlowCollector under its short name: m(value, cont) is emit.
public interface zn0<T> extends FlowCollector<T> {
    Object m(T value, v40 continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return m(value, v40.of(continuation));
    }
}
