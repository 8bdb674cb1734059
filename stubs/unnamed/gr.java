package unnamed;

import java.io.Closeable;
import java.io.IOException;

// Stand-in for okio's Source/BufferedSource under its short name: read is InputStream-like (-1 at the end).
public interface gr extends Closeable {
    int read(byte[] sink, int offset, int count) throws IOException;
}
