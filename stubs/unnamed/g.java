package unnamed;

// Stand-in for R8's outlined Kotlin throw helpers: l() KotlinNothingValueException, q() NoSuchElementException,
// s(message) IllegalStateException.
public abstract class g {
    public static void l() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void q() {
        throw new java.util.NoSuchElementException();
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }

    // d() is the exhausted-when outline.
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
