package unnamed;

// Stand-in for the R8 hashCode outline: b(h, m, x) is (h + x.hashCode()) * m, c(h, m, flag) the same for a boolean.
public abstract class zy2 {
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
