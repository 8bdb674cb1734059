package unnamed;

// Stand-in for kotlin.collections.EmptyIterator under its short name.
public abstract class ji0 {
    public static final java.util.Iterator e = kotlin.collections.CollectionsKt.emptyList().iterator();
}
