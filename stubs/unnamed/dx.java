package unnamed;

// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
public abstract class dx {
    public static int Q(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
