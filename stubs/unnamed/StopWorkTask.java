package unnamed;

// Stand-in for androidx.work.impl.utils.StopWorkRunnable: stops the token's work with a stop reason
// (stopInForeground is not kept: the stand-in processor has no foreground work).
public final class StopWorkTask implements Runnable {
    public final WorkProcessor processor;
    public final WorkToken token;
    public final int reason;

    public StopWorkTask(WorkProcessor processor, WorkToken token, boolean stopInForeground, int reason) {
        this.processor = processor;
        this.token = token;
        this.reason = reason;
    }

    @Override
    public void run() {
        processor.stopWork(token, reason);
    }
}
