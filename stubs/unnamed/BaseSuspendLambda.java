package unnamed;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under the names BackupFileTask uses: create(completion,
// value) and invokeSuspend(result); it hands on to o03.
public abstract class BaseSuspendLambda extends o03 implements Continuation<Object> {
    public BaseSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final v40 o(v40 completion, Object value) {
        return create(Continuation.of(completion), value);
    }

    @Override
    public final Object s(Object result) {
        return invokeSuspend(result);
    }
}
