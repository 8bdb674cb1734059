package unnamed;

import java.util.Objects;

// Stand-in for Coil's Size under its short name: a width, b height, each a pixel count or null for
// Dimension.Undefined; c is ORIGINAL.
public final class ot2 {
    public static final ot2 c = new ot2(null, null);
    public final Integer a;
    public final Integer b;

    public ot2(Integer width, Integer height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ot2 && Objects.equals(a, ((ot2) other).a) && Objects.equals(b, ((ot2) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
