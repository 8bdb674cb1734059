package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

// Stand-in for Coil 2 StrongMemoryCache: trimToSize = trimMemory, put2 = set, get2 = get.
public interface BitmapCache {
    void trimToSize(int level);

    void put2(DiffEntity key, Bitmap bitmap, Map<?, ?> extras);

    CachedBitmap get2(DiffEntity key);
}
