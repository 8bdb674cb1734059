package unnamed;

// Stand-in for kotlin.collections.MapsKt under its short name: S is mapOf(vararg pairs).
public abstract class wj1 {
    public static java.util.Map S(n12[] pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return kotlin.collections.MapsKt.mapOf(real);
    }

    // T(map, other) is kotlin.collections' Map.plus(Map), which builds a LinkedHashMap.
    public static java.util.LinkedHashMap T(java.util.Map map, java.util.Map other) {
        java.util.LinkedHashMap result = new java.util.LinkedHashMap(map);
        result.putAll(other);
        return result;
    }
}
