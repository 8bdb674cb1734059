package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Stand-in for an R8-merged suspend lambda under its short name; kind 0 is Recomposer.join's predicate
// { it == ShutDown }.
public final class gb2 extends o03 implements BinaryFunction<Object, Object, Object> {
    public final int kind;
    private Object state;

    public gb2(int arity, v40 completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public v40 o(v40 completion, Object value) {
        gb2 predicate = new gb2(2, completion, kind);
        predicate.state = value;
        return predicate;
    }

    /**
     * Every kind gets the ShutDown test here, since kind is stored but never read.
     */
    @Override
    public Object s(Object result) {
        hp0.S(result);
        return state == jb2.State.ShutDown;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((gb2) o(v40.of((Continuation) completion), value)).s(Unit.INSTANCE);
    }
}
