package unnamed;

// Stand-in for an R8-merged Compose ui-text lambda class under its short name: n is the shared default save step.
public final class a00 {
    public static final a00 n = new a00();
}
