package unnamed;

// Stand-in for kotlin.jvm.functions.Function4 under its short name: n(a, b, c, d) is invoke(a, b, c, d).
public interface ku0<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R n(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return n(p1, p2, p3, p4);
    }
}
