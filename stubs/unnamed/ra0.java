package unnamed;

import androidx.work.impl.model.WorkTagDao;

// Stand-in for Room's EntityInsertAdapter under its short name; kind 6 inserts WorkTag rows. androidx.room is not
// on the compile class path, so the row goes in through the database's own WorkTagDao, looked up by name.
public final class ra0 {
    public final int kind;

    public ra0(int kind) {
        this.kind = kind;
    }

    public final void insert(Object database, mk3 tag) {
        try {
            ((WorkTagDao) database.getClass().getMethod("workTagDao").invoke(database)).insert(tag.value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
