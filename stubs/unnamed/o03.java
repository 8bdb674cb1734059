package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its short name:
// o(completion, value) is create, s(result) is invokeSuspend, h(a, b) is invoke.
public abstract class o03 extends SuspendLambda implements v40<Object> {
    public o03(int arity, v40<Object> completion) {
        super(arity, completion);
    }

    public abstract v40 o(v40 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return o(v40.of(completion), value);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }
}
