package unnamed;

import java.io.IOException;

// Stand-in for okio's PeekSource (peek()) under its short name: reads the upstream's bytes without consuming them.
public final class j32 implements gr {
    private final ga2 upstream;
    private int position;

    public j32(ga2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public int read(byte[] sink, int offset, int count) throws IOException {
        if (count == 0) {
            return 0;
        }
        if (!upstream.request(position + 1)) {
            return -1;
        }
        // Offsets count from upstream.start, so upstream reads shift the peek; okio's PeekSource
        // throws then.
        int n = Math.min(count, upstream.end - upstream.start - position);
        System.arraycopy(upstream.buffer, upstream.start + position, sink, offset, n);
        position += n;
        return n;
    }

    @Override
    public void close() {
    }
}
