package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its short name: s(result) is invokeSuspend.
public abstract class w40 extends ContinuationImpl implements v40<Object> {
    public w40(Continuation completion) {
        super(completion);
    }

    public abstract Object s(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return s(result);
    }

    // A frame that hands its result on to completion, so a suspend function can await a hand-written frame.
    public static w40 of(Continuation completion) {
        return new w40(completion) {
            @Override
            public Object s(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }
}
