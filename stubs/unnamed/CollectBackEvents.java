package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Stand-in for an R8-merged suspend lambda; kind 11 is activity-compose's OnBackInstance job: while the handler
// is enabled it hands the progress channel, as a Flow, to onProgress, then checks that onProgress collected it.
public final class CollectBackEvents extends o03 implements iu0<Object, Object, Object> {
    public final BackGestureController controller;
    public final ResultCallback channel;
    public final int kind;
    public int label;
    public boolean completed;

    public CollectBackEvents(BackGestureController controller, v40 completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.channel = controller.progressChannel;
        this.kind = kind;
    }

    @Override
    public v40 o(v40 completion, Object scope) {
        return new CollectBackEvents(controller, completion, kind);
    }

    @Override
    public Object h(Object scope, Object completion) {
        return ((CollectBackEvents) o(v40.of((Continuation) completion), scope)).s(Unit.INSTANCE);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        if (label == 0) {
            if (!controller.isEnabled()) {
                return Unit.INSTANCE;
            }
            label = 1;
            Flow progress = FlowKt.onCompletion(FlowKt.consumeAsFlow(channel), (collector, cause, frame) -> {
                completed = true;
                return Unit.INSTANCE;
            });
            if (controller.onProgress.invoke(progress, this) == g60.COROUTINE_SUSPENDED) {
                return g60.COROUTINE_SUSPENDED;
            }
        }
        if (!completed) {
            throw new IllegalStateException("You must collect the progress flow");
        }
        return Unit.INSTANCE;
    }
}
