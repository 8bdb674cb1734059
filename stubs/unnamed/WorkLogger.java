package unnamed;

// Stand-in for androidx.work.Logger.get() under a descriptive name.
public final class WorkLogger {
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
