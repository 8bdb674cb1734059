package unnamed;

// Stand-in for foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy) under its short name.
public abstract class vp {
    public static zk1 c(Object alignment, boolean propagateMinConstraints) {
        // Both arguments are ignored here; Compose's policy depends on alignment and
        // propagateMinConstraints.
        return new zk1(false);
    }
}
