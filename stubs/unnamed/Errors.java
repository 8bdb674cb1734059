package unnamed;

// Stand-in for Kotlin's require failure: illegalArgument throws IllegalArgumentException.
public final class Errors {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
