package unnamed;

// Stand-in for Compose's Composer.Companion.Empty under its short name: what an unset remembered slot reads.
public abstract class k10 {
    public static final qi a = new qi();
}
