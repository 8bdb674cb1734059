/*
 * Declares a bitmap cache's operations: keyed lookup, keyed store with extras, and k taking a
 * size.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * g looks up an entry by key; c stores a bitmap and its extras under a key.
 */
public interface StrongMemoryCache {
    void k(int size);

    il1 g(hl1 key);

    void c(hl1 key, Bitmap bitmap, Map extras);
}
