package unnamed;

// Stand-in for kotlin.coroutines.CoroutineContext.Element: getKey() is its key.
public interface LayoutKey extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    ElementKey getKey();
}
