package unnamed;

// Stand-in for Compose's Constraints.constrainWidth/constrainHeight under its short name (packing as in m30).
public abstract class n30 {
    public static int g(int width, long constraints) {
        return Math.max(m30.j(constraints), Math.min(width, m30.max(constraints, 16)));
    }

    public static int f(int height, long constraints) {
        return Math.max(m30.i(constraints), Math.min(height, m30.max(constraints, 48)));
    }
}
