package unnamed;

// Stand-in for kotlin.collections.MapsKt.mapCapacity.
public abstract class xj1 {
    public static int P(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
