package unnamed;

import android.graphics.Bitmap;

// Stand-in for Coil 2's Bitmap.allocationByteCountCompat.
public final class BitmapSizes {
    public static int byteCount(Bitmap bitmap) {
        return bitmap.isRecycled() ? 0 : bitmap.getAllocationByteCount();
    }
}
