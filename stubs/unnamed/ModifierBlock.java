package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged Compose suspend lambda (o03) under a descriptive name; kind 23 runs the callback with
// the coroutine scope it is launched in.
public final class ModifierBlock extends o03 implements BinaryFunction<Object, Object, Object> {
    public final ValueCallback callback;
    public final int kind;
    private Object scope;

    public ModifierBlock(ValueCallback callback, v40 completion, int kind) {
        super(2, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        ModifierBlock block = new ModifierBlock(callback, completion, kind);
        block.scope = value;
        return block;
    }

    @Override
    public Object s(Object result) {
        // Every kind runs the callback; kind is only copied into new blocks.
        hp0.S(result);
        callback.apply(scope);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ModifierBlock) o(v40.of((Continuation) completion), scope)).s(Unit.INSTANCE);
    }
}
