package unnamed;

import java.util.Map;
import kotlin.Pair;

// Stand-in for kotlin.collections.MapsKt under a descriptive name: pairOf is mapOf(a, b), merge is Map.plus.
public abstract class EnvUtil {
    public static Map<String, String> pairOf(Pair<String, String> first, Pair<String, String> second) {
        return kotlin.collections.MapsKt.mapOf(first, second);
    }

    public static Map<String, String> merge(Map<String, String> base, Map<String, String> extra) {
        return kotlin.collections.MapsKt.plus(base, extra);
    }
}
