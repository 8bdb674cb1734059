package unnamed;

// Stand-in for the R8 hashCode outline: b(h, m, x) is (h + x.hashCode()) * m.
public abstract class zy2 {
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
