package unnamed;

// Stand-in for kotlin.collections.EmptyList under its short name.
public abstract class ki0 {
    public static final java.util.List e = kotlin.collections.CollectionsKt.emptyList();
}
