package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt under a descriptive name: create(value) is MutableStateFlow(value).
public final class StateCells {
    public static <T> MutableStateCell<T> create(T initial) {
        return new MutableStateCell<>(initial);
    }
}
