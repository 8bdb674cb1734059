package unnamed;

// Stand-in for Compose's TextRange statics under its short name: a range packs start (high 32 bits) and end;
// b is equals-impl0.
public final class i63 {
    public static boolean b(long a, long b) {
        return a == b;
    }

    public static long pack(int start, int end) {
        // Negative ends pack silently; Compose's TextRange throws.
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
