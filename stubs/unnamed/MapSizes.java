package unnamed;

// Stand-in for kotlin.collections' mapCapacity under a descriptive name.
public final class MapSizes {
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
