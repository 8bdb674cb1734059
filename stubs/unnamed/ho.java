package unnamed;

import java.io.IOException;

// Stand-in for Coil's ExceptionCatchingSource under its short name: f keeps the last read failure (BitmapFactory
// swallows it).
public final class ho implements gr {
    private final gr delegate;
    public Exception f;

    public ho(gr delegate) {
        this.delegate = delegate;
    }

    @Override
    public int read(byte[] sink, int offset, int count) throws IOException {
        try {
            return delegate.read(sink, offset, count);
        } catch (Exception e) {
            f = e;
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
