package unnamed;

// Stand-in for androidx.collection's ScatterSet under a descriptive name (sealed, so held): elements are the slots,
// metadata a byte per slot (high bit set = empty or deleted).
public class ElementSet {
    public Object[] elements;
    public long[] metadata;

    public ElementSet(Object[] elements, long[] metadata) {
        this.elements = elements;
        this.metadata = metadata;
    }
}
