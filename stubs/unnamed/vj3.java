package unnamed;

import android.content.Context;

// Stand-in for androidx.work.impl.WorkManagerImpl under its short name: b(context) is getInstance(context).
public abstract class vj3 {
    public static androidx.work.WorkManager b(Context context) {
        return androidx.work.WorkManager.getInstance(context);
    }
}
