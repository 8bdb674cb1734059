package unnamed;

// Stand-in for Compose's IntSize (boxed) under its short name: a is the packed value, a(x, y) is equals.
public final class s41 {
    public final long a;

    public s41(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s41 && ((s41) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
