package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged suspend lambda (a SuspendLambda, o03); kind 1 is PredictiveBackHandler's default
// onBack, { }: it returns at once.
public final class SuspendBlock extends o03 implements BinaryFunction<Object, Object, Object> {
    public final int kind;

    public SuspendBlock(int arity, v40 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new SuspendBlock(2, completion, kind);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object progress, Object completion) {
        return ((SuspendBlock) o(v40.of((Continuation) completion), progress)).s(Unit.INSTANCE);
    }
}
