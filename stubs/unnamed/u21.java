package unnamed;

// Stand-in for Compose's requirePrecondition failure: b(message) throws IllegalArgumentException.
public abstract class u21 {
    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
