package unnamed;

import androidx.work.impl.WorkDatabase;

// Stand-in for kotlin.jvm.functions.Function1 over WorkManager's database under a descriptive name: run is invoke.
public interface DatabaseQuery extends kotlin.jvm.functions.Function1<WorkDatabase, Object> {
    Object run(WorkDatabase database);

    @Override
    default Object invoke(WorkDatabase database) {
        return run(database);
    }
}
