/*
 * Sends a keep-alive ping for a connection unless an earlier ping is still waiting for its pong,
 * and turns a timed-out check into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends Task {

    public final Connection connection;

    public PingTask(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void runPing() {
        connection.closeLater(9);
        SessionState sessionState = connection.sessionState;
        synchronized (sessionState) {
            long pongsReceived = sessionState.pongsReceived;
            long pingsSent = sessionState.pingsSent;
            // A ping is still waiting for its pong.
            if (pongsReceived < pingsSent) {
                return;
            }
            // The ping count and a pong deadline one second ahead (1,000,000,000 ns) are set under
            // the session lock, so two concurrent runs cannot both pass the check above.
            sessionState.pingsSent = pingsSent + 1L;
            sessionState.pongDeadlineNs = System.nanoTime() + 1000000000L;
        }
        TaskQueue taskQueue = sessionState.taskQueue;
        String pingName = StringUtil.joinWith(new StringBuilder(), sessionState.name, " ping");
        // The ping is scheduled with no delay, after the lock is released.
        taskQueue.schedule(new PingRunnable(pingName, sessionState, 0), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
