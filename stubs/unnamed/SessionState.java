package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

// Stand-in for OkHttp's Http2Connection under a descriptive name: the ping counters PingTask reads, and the
// frames its streams write (t is writeData), written to out as HTTP/2 frames.
public final class SessionState {
    public final String name;
    public final TaskQueue taskQueue = new TaskQueue();
    public final DataOutputStream out;
    public long pingsSent;
    public long pongsReceived;
    public long pongDeadlineNs;

    public SessionState(String name, OutputStream out) {
        this.name = name;
        this.out = new DataOutputStream(out);
    }

    // A DATA frame (type 0, flag 1 = END_STREAM) of byteCount bytes taken from buffer.
    public final void t(int streamId, boolean outFinished, wq buffer, long byteCount) {
        // The whole byteCount goes out as one frame at once; OkHttp splits it by frame size and
        // waits for the flow-control window.
        frame(0, outFinished ? 1 : 0, streamId, buffer == null ? new byte[0] : buffer.readByteArray(byteCount));
    }

    // A PING frame (type 6, flag 1 = ACK) with its 8-byte payload.
    public final void writePing(boolean reply, int payload1, int payload2) {
        // A failed write throws UncheckedIOException here, where OkHttp fails the connection
        // instead.
        frame(6, reply ? 1 : 0, 0, ByteBuffer.allocate(8).putInt(payload1).putInt(payload2).array());
        flush();
    }

    public final synchronized void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized void frame(int type, int flags, int streamId, byte[] payload) {
        try {
            out.writeInt(payload.length << 8 | type);
            out.writeByte(flags);
            out.writeInt(streamId);
            out.write(payload);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
