package unnamed;

import java.io.InterruptedIOException;

// Stand-in for okio's AsyncTimeout under its short name: h() is enter(), k() is exitAndThrowIfTimedOut().
// timeoutNanos 0 means no timeout; there is no watchdog, the deadline is checked on exit.
public class p73 {
    public long timeoutNanos;
    public long deadlineNanos;

    public final void h() {
        deadlineNanos = timeoutNanos == 0L ? 0L : System.nanoTime() + timeoutNanos;
    }

    public final boolean exit() {
        boolean late = deadlineNanos != 0L && System.nanoTime() - deadlineNanos >= 0L;
        deadlineNanos = 0L;
        return late;
    }

    public final void k() throws InterruptedIOException {
        if (exit()) {
            throw new InterruptedIOException("timeout");
        }
    }
}
