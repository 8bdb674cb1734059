package unnamed;

// Stand-in for an R8-merged OkHttp task; kind 0 is Http2Connection's degraded ping: writePing(false, 2, 0).
public final class PingRunnable implements Runnable {
    public final String name;
    public final SessionState connection;
    public final int kind;

    public PingRunnable(String name, SessionState connection, int kind) {
        this.name = name;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Sends the degraded ping whatever kind it was built with.
        connection.writePing(false, 2, 0);
    }
}
