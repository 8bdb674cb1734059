package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the LruCache inside Coil 2 RealStrongMemoryCache: entries are sized by WorkItem.size,
// and evicted entries move to the owner's weak cache (StateHolder kind 5, primary).
public final class BitmapLruCache {
    public final Object lock = new Object();
    public final int maxSize;
    public int size;
    public final StateHolder owner;
    private final LinkedHashMap<DiffEntity, WorkItem> entries = new LinkedHashMap<>(16, 0.75f, true);

    public BitmapLruCache(int maxSize, StateHolder owner) {
        this.maxSize = maxSize;
        this.owner = owner;
    }

    public WorkItem get(DiffEntity key) {
        synchronized (lock) {
            return entries.get(key);
        }
    }

    public WorkItem put(DiffEntity key, WorkItem value) {
        WorkItem old;
        synchronized (lock) {
            old = entries.put(key, value);
            // A replaced value is dropped without reaching the weak cache, whereas
            // android.util.LruCache hands it to entryRemoved.
            size += value.size - (old == null ? 0 : old.size);
        }
        trimToSize(maxSize);
        return old;
    }

    public WorkItem remove(DiffEntity key) {
        synchronized (lock) {
            // A removed value likewise never reaches the weak cache, though LruCache reports it to
            // entryRemoved.
            WorkItem old = entries.remove(key);
            if (old != null) {
                size -= old.size;
            }
            return old;
        }
    }

    // Removes least recently used entries until size <= limit; -1 empties the cache.
    public void trimToSize(int limit) {
        while (true) {
            Map.Entry<DiffEntity, WorkItem> eldest;
            synchronized (lock) {
                // An empty map ends the loop even when size is still above zero, where LruCache
                // throws IllegalStateException.
                if (size <= limit || entries.isEmpty()) {
                    return;
                }
                Iterator<Map.Entry<DiffEntity, WorkItem>> it = entries.entrySet().iterator();
                eldest = it.next();
                it.remove();
                size -= eldest.getValue().size;
            }
            WorkItem item = eldest.getValue();
            ((WeakBitmapCache) owner.primary).put(eldest.getKey(), item.bitmap, item.extras, item.size);
        }
    }
}
