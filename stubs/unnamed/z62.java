package unnamed;

// Stand-in for WorkManager's PreferenceDao_Impl under its short name: the DAO over the given database.
public final class z62 {
    public final androidx.work.impl.WorkDatabase database;

    public z62(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
