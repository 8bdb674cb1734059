package unnamed;

// Stand-in for Compose foundation's text context-menu CompositionLocal under its short name: no provider by default.
public final class p33 {
    public static final kg0 a = new kg0(0, () -> null);
}
