package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

// Stand-in for Compose's MutableInteractionSource: a is the interactions flow, b(i, cont) is emit(i) with an explicit continuation.
public class hp1 {
    public final MutableSharedFlow<Object> a = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object b(Object interaction, v40 continuation) {
        return a.emit(interaction, continuation);
    }
}
