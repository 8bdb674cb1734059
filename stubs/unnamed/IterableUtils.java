package unnamed;

// Stand-in for kotlin.collections' collectionSizeOrDefault under a descriptive name (CollectionSizes is the same).
public final class IterableUtils {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionSizes.sizeOrDefault(iterable, defaultSize);
    }
}
