package unnamed;

import java.util.Arrays;

// Stand-in for okio's Buffer under its short name: f is its size; s(byteCount, source) moves bytes from source.
public final class wq {
    public byte[] data = new byte[0];
    public long f;

    public final void s(long byteCount, wq source) {
        byte[] moved = source.readByteArray(byteCount);
        data = Arrays.copyOf(data, data.length + moved.length);
        System.arraycopy(moved, 0, data, data.length - moved.length, moved.length);
        f = data.length;
    }

    public final byte[] readByteArray(long byteCount) {
        // Too few bytes throws IllegalArgumentException here, where okio's Buffer throws
        // EOFException.
        if (byteCount < 0 || byteCount > f) {
            throw new IllegalArgumentException("byteCount: " + byteCount + " of " + f);
        }
        byte[] head = Arrays.copyOf(data, (int) byteCount);
        data = Arrays.copyOfRange(data, (int) byteCount, data.length);
        f = data.length;
        return head;
    }
}
