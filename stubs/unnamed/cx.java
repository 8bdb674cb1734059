package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Stand-in for kotlin.collections.CollectionsKt under its short name.
public abstract class cx {
    public static <T> List<T> w0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> z0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static Set A0(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }

    public static List n0(Collection collection, Object element) {
        return kotlin.collections.CollectionsKt.plus(collection, element);
    }

    // joinToString$default: the mask 62 leaves prefix, postfix, limit, truncated and transform at their defaults.
    public static String j0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
