package unnamed;

// Stand-in for Compose's LayoutNode.NoIntrinsicsMeasurePolicy under its short name: f(scope, measurables, constraints) is measure.
public abstract class w91 {
    public final String error;

    public w91(String error) {
        this.error = error;
    }

    public abstract al1 f(bl1 scope, java.util.List measurables, long constraints);
}
