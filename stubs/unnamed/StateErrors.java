package unnamed;

// Stand-in for kotlin's error(message) as R8 outlined it: throws IllegalStateException.
public final class StateErrors {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
