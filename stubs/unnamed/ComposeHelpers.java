package unnamed;

// Stand-in for a holder of Compose helpers: toSize(intSize) is IntSize.toSize (packed ints to packed floats),
// collectAsState(flow) the flow as State.
public abstract class ComposeHelpers {
    public static long toSize(long intSize) {
        return ((long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32) | (Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL);
    }

    // collectAsState (fo0.j is the same).
    public static lx2 collectAsState(Object flow, UiComposer composer) {
        return fo0.j(flow, composer);
    }
}
