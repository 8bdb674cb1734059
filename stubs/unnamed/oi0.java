package unnamed;

// Stand-in for kotlin.collections.EmptySet under its short name.
public abstract class oi0 {
    public static final java.util.Set e = kotlin.collections.SetsKt.emptySet();
}
