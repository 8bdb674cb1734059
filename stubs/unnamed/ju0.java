package unnamed;

// Stand-in for kotlin.jvm.functions.Function3 under its short name: e(a, b, c) is invoke(a, b, c).
public interface ju0<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R e(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return e(p1, p2, p3);
    }
}
