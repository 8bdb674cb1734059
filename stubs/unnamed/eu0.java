package unnamed;

// Stand-in for kotlin.jvm.functions.Function1 under its short name: i(p) is invoke(p).
public interface eu0<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
