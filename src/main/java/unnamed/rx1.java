package unnamed;

public final class rx1 extends vy1 {
    public static final rx1 c = new rx1(0, 4, 1);

    @Override
    public final void a(bw ints, ji applier, wu2 slots, gc2 rememberManager, xy1 errorContext) {
        qo1 firstReference = (qo1) ints.e(2);
        qo1 secondReference = (qo1) ints.e(3);
        t10 composition = (t10) ints.e(1);
        po1 state = (po1) ints.e(0);
        // The state handed in, else the one the composition resolves for the first reference.
        if (state == null && composition.m(firstReference) == null) {
            p10.b("Could not resolve state for movable content");
            g.l();
        }
    }

    public rx1(int intCount, int objectCount, int extra) {
        super(intCount, objectCount, extra);
    }
}
