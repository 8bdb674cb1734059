package unnamed;

// Stand-in for androidx.core.util.Preconditions under its short name: n is checkNotNull(value, message).
public abstract class yo0 {
    public static Object n(Object value, String message) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }
}
