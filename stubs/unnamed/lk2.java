package unnamed;

// Stand-in for an R8-merged Compose ui-text lambda class under its short name: e is the shared default restore step.
public final class lk2 {
    public static final lk2 e = new lk2();
}
