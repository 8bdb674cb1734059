package unnamed;

// Stand-in for Compose runtime's composeRuntimeError: b(message) always throws.
public abstract class p10 {
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}
