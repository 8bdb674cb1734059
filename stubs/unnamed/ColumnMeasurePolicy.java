package unnamed;

// Stand-in for the Column measure policy under a descriptive name (zx is the same).
public final class ColumnMeasurePolicy extends zx {
    public ColumnMeasurePolicy() {
        super(false);
    }
}
