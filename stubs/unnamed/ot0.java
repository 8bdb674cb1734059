package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper under its short name: a SQLiteOpenHelper
// that hands creation and upgrades to the callback.
public final class ot0 extends SQLiteOpenHelper {
    public final bg3 dbRef;
    public final Callback callback;
    public final boolean allowDataLossOnRecovery;

    public ot0(Context context, String name, bg3 dbRef, Callback callback, boolean allowDataLossOnRecovery) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    /**
     * onConfigure, onOpen and onDowngrade are not passed to the callback here, while androidx
     * hands them all on, so a downgrade gets SQLiteOpenHelper's default, which throws.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    // SupportSQLiteOpenHelper.Callback.
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
