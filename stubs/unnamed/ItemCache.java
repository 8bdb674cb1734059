package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

// Stand-in for an unnamed library cache under a descriptive name: entries, guarded by lock.
public class ItemCache {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Object, Object> entries = new LinkedHashMap<>();
}
