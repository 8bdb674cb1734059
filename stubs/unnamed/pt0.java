package unnamed;

import android.content.Context;

// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under its short name: e context, f database name,
// g callback, h useNoBackupDirectory, i allowDataLossOnRecovery, k write-ahead logging.
public class pt0 {
    public final Context e;
    public final String f;
    public final ot0.Callback g;
    public final boolean h;
    public final boolean i;
    public boolean k;

    public pt0(Context context, String name, ot0.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.e = context;
        this.f = name;
        this.g = callback;
        this.h = useNoBackupDirectory;
        this.i = allowDataLossOnRecovery;
    }
}
