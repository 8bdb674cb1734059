/*
 * vy1 operation whose a passes ints.e(0) to slots.R; c is its shared instance, built with 0, 1, 1.
 */
package unnamed;

public final class ry1 extends vy1 {
    public static final ry1 c = new ry1(0, 1, 1);

    @Override
    public final void a(bw ints, ji applier, wu2 slots, gc2 rememberManager, xy1 errorContext) {
        slots.R(ints.e(0));
    }

    public ry1(int intCount, int objectCount, int extra) {
        super(intCount, objectCount, extra);
    }
}
