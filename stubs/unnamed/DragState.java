package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Stand-in for Compose's AnchoredDraggableState: current and target values, the drag offset, the anchors
// ("animation") and the lock its mutations run under. There is no animation engine, so animateTo settles at once.
public class DragState {
    public final MutableStateFlow<Object> currentValue = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> targetValue = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Float> offset = StateFlowKt.MutableStateFlow(Float.NaN);
    public Object animation;
    public final Object mutex = new Object();

    public Object animateTo(float velocity, Object target, Continuation<? super kotlin.Unit> continuation) {
        targetValue.setValue(target);
        // offset stays as it was, whereas Compose moves it to the target anchor's position.
        currentValue.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
