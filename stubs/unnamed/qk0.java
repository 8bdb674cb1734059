package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

// Stand-in for Coil's ExifInterfaceInputStream under its short name: the stream ExifInterface reads.
public final class qk0 extends FilterInputStream {
    /**
     * Coil overrides available() for ExifInterface; this stub keeps the wrapped stream's.
     */
    public qk0(InputStream in) {
        super(in);
    }
}
