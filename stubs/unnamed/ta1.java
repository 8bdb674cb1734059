package unnamed;

// Stand-in for foundation's LazyItemScope under its short name (the receiver of a lazy list's item).
public final class ta1 {
    public static final ta1 INSTANCE = new ta1();
}
