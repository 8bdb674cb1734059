package unnamed;

// Stand-in for WorkManager's DependencyDao_Impl under its short name: the DAO over the given database.
public final class sa0 {
    public final androidx.work.impl.WorkDatabase database;

    public sa0(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
