package unnamed;

// Stand-in for WorkManager's WorkNameDao_Impl under its short name: the DAO over the given database.
public final class ak3 {
    public final androidx.work.impl.WorkDatabase database;

    public ak3(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
