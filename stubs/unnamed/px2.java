package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt under its short name: a(initial) is MutableStateFlow(initial).
public abstract class px2 {
    public static <T> ox2<T> a(T initial) {
        return new ox2<>(initial);
    }
}
