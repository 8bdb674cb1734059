package unnamed;

import java.lang.ref.Reference;

// Stand-in for Compose MutableVector<Reference<T>> (the WeakCache of StateHolder kind 18).
public final class ReferenceTable {
    public Reference<?>[] content;

    public ReferenceTable(Reference<?>[] content) {
        this.content = content;
    }
}
