/*
 * w40 subclass whose s stores the result in i, sets the sign bit of k, then calls j.P0 with itself
 * so P0 can read both.
 */
package unnamed;

public final class ry0 extends w40 {
    public oy0 h;
    public Object i;
    public int k;
    public final uy0 j;

    public ry0(uy0 owner, w40 completion) {
        super(completion);
        this.j = owner;
    }

    @Override
    public final Object s(Object result) {
        this.i = result;
        this.k |= Integer.MIN_VALUE;
        return this.j.P0(this);
    }
}
