package unnamed;

// Stand-in for Kotlin's outlined throw helpers under a descriptive name: illegalState(message) throws
// IllegalStateException.
public abstract class CoroutineErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    // A collect that should never return did (kotlin.KotlinNothingValueException).
    public static void nothingReturned() {
        throw new kotlin.KotlinNothingValueException();
    }
}
