package unnamed;

// Stand-in for Kotlin's error(message): fail throws IllegalStateException.
public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
