package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for kotlinx.coroutines.CoroutineScope under its short name.
public interface vw extends kotlinx.coroutines.CoroutineScope {
    static vw of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope instanceof vw) return (vw) scope;
        CoroutineContext context = scope.getCoroutineContext();
        return () -> context;
    }
}
