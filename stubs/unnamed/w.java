package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged Compose suspend lambda (o03) under its short name: shows the text context menu of the
// node at the position through the provider.
public final class w extends o03 implements BinaryFunction<Object, Object, Object> {
    public final j33 node;
    public final long position;
    public final o33 provider;
    public final i33 data;
    private int label;

    public w(j33 node, long position, o33 provider, i33 data, v40 completion) {
        super(2, completion);
        this.node = node;
        this.position = position;
        this.provider = provider;
        this.data = data;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new w(node, position, provider, data, completion);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        if (label == 0) {
            label = 1;
            if (provider.a(data, this) == g60.COROUTINE_SUSPENDED) {
                return g60.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((w) o(v40.of((Continuation) completion), scope)).s(Unit.INSTANCE);
    }
}
