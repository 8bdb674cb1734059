package unnamed;

// Stand-in for Compose's Arrangement under a descriptive name (ti is the same).
public abstract class Arrangements {
    public static final VerticalArrangement TOP = ti.c;
}
