package unnamed;

// Stand-in for a holder of Compose helpers: toSize(intSize) is IntSize.toSize (packed ints to packed floats).
public abstract class ComposeHelpers {
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL);
    }
}
