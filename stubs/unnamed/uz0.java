package unnamed;

// Stand-in for OkHttp's Http2Stream under its short name: a id, b connection, e bytes written, f write window,
// l write timeout, m error code (0 while not reset), j the outgoing sink.
public final class uz0 {
    public final int a;
    public final SessionState b;
    public long e;
    public long f;
    public final p73 l = new p73();
    public int m;
    public final FramingSink j;

    public uz0(int id, SessionState connection, long writeWindow) {
        this.a = id;
        this.b = connection;
        this.f = writeWindow;
        this.j = new FramingSink(this, false);
    }

    // checkOutNotClosed
    public final void b() {
        // OkHttp throws IOException (StreamResetException on reset) here; this stub throws
        // IllegalStateException.
        if (j.g) {
            throw new IllegalStateException("stream closed");
        }
        if (j.e) {
            throw new IllegalStateException("stream finished");
        }
        if (m != 0) {
            throw new IllegalStateException("stream was reset: " + m);
        }
    }

    // cancelStreamIfNecessary: this stand-in has no incoming side, so nothing is left open to cancel.
    public final void a() {
    }
}
