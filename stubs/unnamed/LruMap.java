package unnamed;

import java.util.LinkedHashMap;

// Stand-in for a map kept in access order (StateHolder kind 16).
public final class LruMap extends LinkedHashMap<Object, Object> {
    public LruMap(int capacity) {
        super(capacity, 0.75f, true);
    }
}
