package unnamed;

// Stand-in for Compose's IntSize (boxed) under a descriptive name: value packs width (high 32 bits) and height;
// isZero(a, b) is equals-impl0.
public final class ScrollOffset {
    public final long value;

    public ScrollOffset(long value) {
        this.value = value;
    }

    public static boolean isZero(long a, long b) {
        return a == b;
    }
}
