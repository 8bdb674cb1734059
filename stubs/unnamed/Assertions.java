package unnamed;

// Stand-in for Kotlin's error(message): fail throws IllegalStateException; unreachable (and fail()) is a when with no match,
// require a failed require.
public final class Assertions {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // The no-argument form is NoWhenBranchMatchedException.
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // require(false) { message }.
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
