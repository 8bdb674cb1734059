package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for Compose's Recomposer under its short name: u is currentState.
public class jb2 {
    public final MutableStateFlow<State> u = StateFlowKt.MutableStateFlow(State.Inactive);

    public enum State {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork
    }
}
