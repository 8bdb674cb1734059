package unnamed;

// Stand-in for androidx.core.util.Preconditions under its short name: n is checkNotNull(value, message).
public abstract class yo0 {
    public static Object n(Object value, String message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    // t(flow, predicate, cont) is kotlinx.coroutines' Flow.first(predicate).
    public static Object t(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate,
            kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }
}
