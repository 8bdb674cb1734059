package unnamed;

import java.util.Collections;
import java.util.List;

// Stand-in for the helper that builds the entries of a selected index (StateHolder.lookup).
public final class LookupLists {
    public static List<Object> build(IndexedSource source, Integer position, int index, Object value) {
        return Collections.singletonList(value);
    }
}
