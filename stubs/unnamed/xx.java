package unnamed;

// Stand-in for foundation-layout's columnMeasurePolicy under its short name.
public abstract class xx {
    public static zx a(VerticalArrangement arrangement, Object alignment, UiComposer composer, int changed) {
        return ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
