package unnamed;

// Stand-in for Compose's Alignment.Companion under its short name: r is Start, f is TopStart.
public abstract class yg0 {
    public static final Object r = "Start";
    public static final Object f = "TopStart";
}
