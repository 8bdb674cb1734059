package unnamed;

// Stand-in for ComposeUiNode's companion holder under a descriptive name (e10 is the same).
public abstract class ComposeUiNodeHolder {
    public static final Object Companion = e10.c;
}
