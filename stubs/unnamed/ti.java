package unnamed;

// Stand-in for Compose's Arrangement under its short name: c is Top.
public abstract class ti {
    public static final oi c = new oi();
}
