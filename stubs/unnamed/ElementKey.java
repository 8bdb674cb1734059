package unnamed;

// Stand-in for a kotlin.coroutines.CoroutineContext.Key.
public interface ElementKey extends kotlin.coroutines.CoroutineContext.Key<LayoutKey> {
}
