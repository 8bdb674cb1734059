package unnamed;

import java.io.IOException;
import java.nio.ByteOrder;

// Stand-in for androidx.exifinterface's ExifInterface under its short name, handing on to the framework's
// android.media.ExifInterface: c(tag) is getExifAttribute, e the byte order, k DEBUG.
public final class pk0 {
    public static final boolean k = false;
    /**
     * Always big-endian; ExifInterface reads the byte order from the image.
     */
    public final ByteOrder e = ByteOrder.BIG_ENDIAN;
    private final android.media.ExifInterface exif;

    public pk0(qk0 in) throws IOException {
        this.exif = new android.media.ExifInterface(in);
    }

    public lk0 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new lk0(value);
    }
}
