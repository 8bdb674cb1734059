package unnamed;

// Stand-in for Compose's context keys: SCALE is MotionDurationScale.Key.
public abstract class ContextKeys {
    public static final ElementKey SCALE = new ElementKey() {
    };
}
