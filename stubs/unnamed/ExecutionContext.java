package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext under a descriptive name.
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
