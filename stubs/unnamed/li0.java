package unnamed;

// Stand-in for kotlin.collections.EmptyMap under its short name.
public abstract class li0 {
    public static final java.util.Map e = kotlin.collections.MapsKt.emptyMap();
}
