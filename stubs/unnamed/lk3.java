package unnamed;

// Stand-in for WorkManager's WorkSpecDao_Impl under its short name: the DAO over the given database.
public final class lk3 {
    public final androidx.work.impl.WorkDatabase database;

    public lk3(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
