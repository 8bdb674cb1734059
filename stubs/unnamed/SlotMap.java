package unnamed;

import androidx.collection.MutableScatterMap;

// Stand-in for androidx.collection.MutableScatterMap (final, so held): values and metadata are the held map's
// arrays, taken again after each change.
public final class SlotMap {
    /**
     * Held, not extended, so a SlotMap is no MutableScatterMap.
     */
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public Object[] values = map.values;
    public long[] metadata = map.metadata;

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public void set(Object key, Object value) {
        map.set(key, value);
        values = map.values;
        metadata = map.metadata;
    }

    public Object remove(Object key) {
        Object removed = map.remove(key);
        values = map.values;
        metadata = map.metadata;
        return removed;
    }

    /**
     * Unlike ScatterMap's equals, a bare MutableScatterMap never equals this.
     */
    public boolean equals(Object other) {
        return other instanceof SlotMap && map.equals(((SlotMap) other).map);
    }

    public int hashCode() {
        return map.hashCode();
    }

    public String toString() {
        return map.toString();
    }
}
