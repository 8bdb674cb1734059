package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under a descriptive name: apply(p) is invoke(p).
public interface ValueCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R apply(P p);

    @Override
    default R invoke(P p) {
        return apply(p);
    }
}
