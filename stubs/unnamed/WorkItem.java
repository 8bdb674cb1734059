package unnamed;

import android.graphics.Bitmap;
import java.util.Map;

// Stand-in for Coil 2 RealStrongMemoryCache.InternalValue: a bitmap, its extras and its byte size.
public final class WorkItem {
    public final Bitmap bitmap;
    public final Map<?, ?> extras;
    public final int size;

    public WorkItem(Bitmap bitmap, Map<?, ?> extras, int size) {
        this.bitmap = bitmap;
        this.extras = extras;
        this.size = size;
    }
}
