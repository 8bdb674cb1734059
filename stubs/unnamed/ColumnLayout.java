package unnamed;

// Stand-in for foundation-layout's columnMeasurePolicy under a descriptive name.
public abstract class ColumnLayout {
    /**
     * Arrangement and alignment are ignored, while foundation-layout builds its policy from them.
     */
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, Object alignment, UiComposer composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
