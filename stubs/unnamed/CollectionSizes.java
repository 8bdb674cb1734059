package unnamed;

import java.util.Collection;

// Stand-in for kotlin.collections' collectionSizeOrDefault under a descriptive name.
public final class CollectionSizes {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
