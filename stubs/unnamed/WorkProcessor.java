package unnamed;

// Stand-in for androidx.work.impl.Processor: starts and stops the work of a token.
public interface WorkProcessor {
    boolean startWork(WorkToken token, StartExtras extras);

    boolean stopWork(WorkToken token, int reason);
}
