package unnamed;

// Stand-in for kotlinx.coroutines.CoroutineScope under its short name: m() is coroutineContext.
public interface f60 extends kotlinx.coroutines.CoroutineScope {
    default kotlin.coroutines.CoroutineContext m() {
        return getCoroutineContext();
    }
}
