package unnamed;

// Stand-in for Coil's Dimension.toPx(scale) under its short name: an undefined dimension is the extreme for the
// scale.
public abstract class h {
    public static int d(Integer px, uk2 scale) {
        if (px != null) {
            return px;
        }
        return scale == uk2.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
