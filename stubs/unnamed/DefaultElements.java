package unnamed;

// Stand-in for the holder of the default (empty) element that ArrayDispatchCoroutine skips.
public abstract class DefaultElements {
    public static final DefaultElement EMPTY = new DefaultElement();
}
