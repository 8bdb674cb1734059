package unnamed;

// Stand-in for WorkManager's SystemIdInfoDao_Impl under its short name: the DAO over the given database.
public final class g13 {
    /**
     * Only holds the database; no queries, unlike WorkManager's DAO.
     */
    public final androidx.work.impl.WorkDatabase database;

    public g13(androidx.work.impl.WorkDatabase database) {
        this.database = database;
    }
}
