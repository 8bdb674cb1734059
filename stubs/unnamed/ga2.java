package unnamed;

import java.io.IOException;

// Stand-in for okio's RealBufferedSource (source.buffer()) under its short name: bytes read ahead stay in buffer
// [start, end) so peeks (j32) can read them without consuming.
public final class ga2 implements gr {
    private final gr source;
    byte[] buffer = new byte[8192];
    int start;
    int end;

    public ga2(gr source) {
        this.source = source;
    }

    // Buffers at least count unread bytes; false when the source ends first.
    boolean request(int count) throws IOException {
        while (end - start < count) {
            if (end == buffer.length) {
                int size = end - start;
                byte[] target = size * 2 > buffer.length ? new byte[buffer.length * 2] : buffer;
                System.arraycopy(buffer, start, target, 0, size);
                buffer = target;
                start = 0;
                end = size;
            }
            int read = source.read(buffer, end, buffer.length - end);
            if (read < 0) {
                return false;
            }
            end += read;
        }
        return true;
    }

    @Override
    public int read(byte[] sink, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        if (!request(1)) {
            return -1;
        }
        int n = Math.min(count, end - start);
        System.arraycopy(buffer, start, sink, offset, n);
        start += n;
        return n;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
