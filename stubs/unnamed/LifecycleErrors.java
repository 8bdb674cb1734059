package unnamed;

// Stand-in for an R8-outlined error(message + state): throws IllegalStateException.
public final class LifecycleErrors {
    public static void raiseFor(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
