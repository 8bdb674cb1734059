package unnamed;

// Stand-in for Compose's Animatable under its short name: there is no animation engine, so a(...) (animateTo$default)
// reaches the target at once.
public class ed<T, V> {
    public T value;

    public ed(T initial) {
        this.value = initial;
    }

    public static Object a(ed animatable, Object target, oe spec, v40 continuation, int mask) {
        // Jumps to target; Compose's animateTo animates over time.
        animatable.value = target;
        return kotlin.Unit.INSTANCE;
    }
}
