package unnamed;

// Stand-in for kotlinx.collections.immutable ImmutableList.SubList: a read-only view of source[fromIndex, toIndex).
public final class ImmutableSubList extends ReadOnlyListBase {
    public final java.util.List source;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(java.util.List source, int fromIndex, int toIndex) {
        super(0);
        // A start index above the end index throws IndexOutOfBoundsException here, where
        // kotlinx.collections.immutable throws IllegalArgumentException.
        java.util.Objects.checkFromToIndex(fromIndex, toIndex, source.size());
        this.source = source;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, this.size);
        return this.source.get(this.fromIndex + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
