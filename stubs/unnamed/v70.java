package unnamed;

// Stand-in for Compose's DeadKeyCombiner under its short name: a is the pending accent.
public final class v70 {
    public Integer a;
}
