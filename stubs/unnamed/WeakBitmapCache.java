package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

// Stand-in for Coil 2 WeakMemoryCache: put is set(key, bitmap, extras, size).
public interface WeakBitmapCache {
    void put(DiffEntity key, Bitmap bitmap, Map<?, ?> extras, int size);
}
