package unnamed;

import java.util.Map;

// Stand-in for kotlin.collections' Map.plus(Map) under a descriptive name: a LinkedHashMap of both.
public final class MapUtils {
    public static java.util.LinkedHashMap plus(Map map, Map other) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.putAll(other);
        return result;
    }
}
