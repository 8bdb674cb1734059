package unnamed;

// Stand-in for Compose animation's AnimatedContentScope under its short name (the receiver of a route's content).
public final class qd {
    public static final qd INSTANCE = new qd();
}
