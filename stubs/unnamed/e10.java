package unnamed;

// Stand-in for ComposeUiNode's companion holder under its short name.
public abstract class e10 {
    public static final Object c = new Object();
}
