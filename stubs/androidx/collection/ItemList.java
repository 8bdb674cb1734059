package androidx.collection;

// Stand-in for androidx.collection.MutableObjectList (final, so held) under the short name that
// unnamed.MultiValueMapWrapper imports; unnamed.ItemList is another thing (an immutable List). size is the
// list's Kotlin property, kept current here.
public final class ItemList {
    public final MutableObjectList<Object> list = new MutableObjectList<>(16);
    public int size;

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Object get(int index) {
        return list.get(index);
    }

    public Object first() {
        return list.first();
    }

    public boolean add(Object element) {
        list.add(element);
        size = list.getSize();
        return true;
    }

    public boolean addAll(ItemList other) {
        boolean changed = list.addAll(other.list);
        size = list.getSize();
        return changed;
    }

    public Object removeAt(int index) {
        Object removed = list.removeAt(index);
        size = list.getSize();
        return removed;
    }
}
