package unnamed;

// Stand-in for kotlin.LazyThreadSafetyMode under its short name.
public abstract class nc1 {
    public static final kotlin.LazyThreadSafetyMode PUBLICATION = kotlin.LazyThreadSafetyMode.PUBLICATION;
}
