package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Stand-in for an R8-merged class under its short name: b(name) opens the SQLite database of that file name
// (":memory:" is an in-memory one), f is the View of Compose's InputMethodManagerImpl.
public class f31 {
    public final Object f;

    public f31(Object f) {
        this.f = f;
    }

    public SQLiteDatabase b(String name) {
        return SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
