package unnamed;

// Stand-in for Compose's Alignment.Companion under a descriptive name (yg0 is the same).
public abstract class Alignments {
    public static final Object START = yg0.r;
}
