package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under a descriptive name (eu0 is the same): invokeSuspend(p) is
// invoke(p).
public interface UnaryFunction extends eu0 {
    Object invokeSuspend(Object p);

    @Override
    default Object i(Object p) {
        return invokeSuspend(p);
    }
}
