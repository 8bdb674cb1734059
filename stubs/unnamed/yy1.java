package unnamed;

// Stand-in for R8's outlined StringBuilder helpers: l(sb, value, end) appends both and returns the string.
public abstract class yy1 {
    public static String l(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // a(f, h, m) is (h + Float.hashCode(f)) * m, c(i, h, m) is (h + i) * m: hashCode outlines.
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
