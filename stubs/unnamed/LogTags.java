package unnamed;

// Stand-in for WorkManager's NetworkRequestConstraintController log tag under a descriptive name.
public final class LogTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController");
}
