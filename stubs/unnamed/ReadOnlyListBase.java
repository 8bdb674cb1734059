package unnamed;

// Stand-in for kotlin.collections.AbstractList under its short name; the int its callers pass is dropped.
public abstract class ReadOnlyListBase extends kotlin.collections.AbstractList {
    public ReadOnlyListBase(int unused) {
        super();
    }
}
