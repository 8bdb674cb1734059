package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

// Stand-in for Coil 2 MemoryCache.Value: a cached bitmap and its extras.
public final class CachedBitmap {
    public final Bitmap bitmap;
    public final Map<?, ?> extras;

    public CachedBitmap(Bitmap bitmap, Map<?, ?> extras) {
        this.bitmap = bitmap;
        this.extras = extras;
    }
}
