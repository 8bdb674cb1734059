package unnamed;

// Stand-in for kotlin.collections.EmptyMap under a descriptive name.
public final class EmptyMapping {
    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
