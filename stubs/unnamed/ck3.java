package unnamed;

// Stand-in for WorkManager's WorkProgressDao_Impl under its short name: the DAO over the given database.
public final class ck3 {
    /**
     * Only holds the database; no queries, unlike WorkManager's DAO.
     */
    public final androidx.work.impl.WorkDatabase database;

    public ck3(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
