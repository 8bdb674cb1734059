package unnamed;

// Stand-in for androidx.work.impl.utils.StartWorkRunnable (R8-merged runnable; kind 4): starts the token's
// work on the launcher's (StateHolder kind 21) processor.
public final class WorkLaunchTask implements Runnable {
    public final StateHolder launcher;
    public final WorkToken token;
    public final StartExtras extras;
    public final int kind;

    public WorkLaunchTask(StateHolder launcher, WorkToken token, StartExtras extras, int kind) {
        this.launcher = launcher;
        this.token = token;
        this.extras = extras;
        this.kind = kind;
    }

    /**
     * kind is not read; run always starts the work.
     */
    @Override
    public void run() {
        ((WorkProcessor) launcher.primary).startWork(token, extras);
    }
}
