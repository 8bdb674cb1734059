package unnamed;

import java.io.IOException;
import java.io.InputStream;

// Stand-in for okio's BufferedSource.inputStream() under its short name.
public final class fa2 extends InputStream {
    /**
     * available() stays 0 from InputStream; okio's stream reports buffered bytes.
     */
    private final ga2 source;

    public fa2(ga2 source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        return source.read(one, 0, 1) == 1 ? one[0] & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return source.read(b, off, len);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
