/*
 * Treats a SlotMap as a multi-value map whose values are each one object or an ItemList of
 * objects. popLast takes the newest value under the null key, shrinking storage back to a single
 * object or no entry. flatten gathers every value into one ItemList by walking the map's metadata
 * groups. equals, hashCode and toString delegate to the map.
 */
package unnamed;

import androidx.collection.ItemList;

public final class MultiValueMapWrapper {
    public final SlotMap map;

    public MultiValueMapWrapper(SlotMap map) {
        this.map = map;
    }

    public static final Object popLast(SlotMap slotMap) {
        Object stored = slotMap.get(null);
        if (stored == null) {
            return null;
        }
        if (!(stored instanceof ItemList)) {
            slotMap.remove(null);
            return stored;
        }
        ItemList items = (ItemList) stored;
        if (items.isEmpty()) {
            // An empty stored list is reported through Failures.noSuchElement; null is returned
            // only if that call returns.
            Failures.noSuchElement("List is empty.");
            return null;
        }
        int lastIndex = items.size - 1;
        Object last = items.get(lastIndex);
        items.removeAt(lastIndex);
        // E.g. [a, b, c] gives c and leaves [a, b]; the next call gives b and stores a alone; a
        // last call gives a and removes the key.
        if (items.isEmpty()) {
            slotMap.remove(null);
        }
        // A single remaining value is stored directly instead of in a list.
        if (items.size == 1) {
            slotMap.set(null, items.first());
        }
        return last;
    }

    public static final ItemList flatten(SlotMap slotMap) {
        if (!slotMap.isEmpty()) {
            ItemList result = new ItemList();
            Object[] values = slotMap.values;
            long[] metadata = slotMap.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Skip groups in which no slot is occupied.
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // Each metadata long holds eight one-byte slot states; earlier groups scan
                        // 8 slots and the last group 7, since ~(group - lastGroup) >>> 31 is 0
                        // while group < lastGroup and 1 when they are equal.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A byte below 128 (high bit clear) marks an occupied slot.
                            if ((word & 255) < 128) {
                                Object entry = values[(group << 3) + slot];
                                if (entry instanceof ItemList) {
                                    result.addAll((ItemList) entry);
                                } else {
                                    entry.getClass();
                                    result.add(entry);
                                }
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            return result;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            return result;
        }
        ItemList emptyList = EmptyItemLists.EMPTY;
        emptyList.getClass();
        return emptyList;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof MultiValueMapWrapper) && this.map.equals(((MultiValueMapWrapper) obj).map);
    }

    public final int hashCode() {
        return this.map.hashCode();
    }

    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
