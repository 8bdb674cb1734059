package unnamed;

// Stand-in for OkHttp's Http2Stream as PingTask names it (uz0 under its short name): sessionState is its
// connection; closeLater(code) resets the stream with that error code.
public class Connection {
    public final SessionState sessionState;
    public int errorCode;

    public Connection(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    /**
     * Only the code is recorded and waiters are woken, while OkHttp also queues a RST_STREAM frame
     * on the connection.
     */
    public final synchronized void closeLater(int errorCode) {
        if (this.errorCode == 0) {
            this.errorCode = errorCode;
            notifyAll();
        }
    }
}
