package unnamed;

// Stand-in for kotlinx.coroutines.flow.StateFlowKt: stateFlowOf is MutableStateFlow(value).
public final class Flows {
    public static StateFlowHolder stateFlowOf(Object value) {
        return new StateFlowHolder(value);
    }
}
