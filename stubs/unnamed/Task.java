package unnamed;

// Stand-in for okio's AsyncTimeout as PingTask names it (p73 under its short name): runPing() is timedOut(),
// isTimedOut() is exit().
public abstract class Task extends p73 {
    public abstract void runPing();

    public final boolean isTimedOut() {
        return exit();
    }
}
