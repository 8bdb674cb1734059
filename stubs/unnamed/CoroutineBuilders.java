package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Stand-in for kotlinx.coroutines' launch$default: mask bit 1 leaves the context empty, bit 2 starts DEFAULT.
// A LAZY start is not kept lazy.
public abstract class CoroutineBuilders {
    public static CollectJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        CollectJob job = new CollectJob(CoroutineContextKt.newCoroutineContext(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context));
        job.start((mask & 2) != 0 ? CoroutineStart.DEFAULT : start, job, block);
        return job;
    }
}
