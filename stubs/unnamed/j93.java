package unnamed;

// Stand-in for Compose's TransformOrigin under its short name: b is Center (0.5f, 0.5f packed), a(x, y) is equals.
public abstract class j93 {
    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | Float.floatToRawIntBits(0.5f);

    public static boolean a(long first, long second) {
        return first == second;
    }
}
