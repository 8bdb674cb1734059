package unnamed;

// Stand-in for kotlin.collections' mapCapacity under a descriptive name.
public final class MapCapacity {
    public static int forSize(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
