package unnamed;

import java.util.Collection;
import java.util.List;

// Stand-in for kotlin.collections' toList and plus under a descriptive name.
public final class CollectionUtils {
    public static List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static List plus(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }
}
