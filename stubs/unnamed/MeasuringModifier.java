package unnamed;

// Stand-in for Compose's LayoutModifierNode: measure(scope, measurable, constraints); shouldSkipLayout() is
// shouldAutoInvalidate.
public interface MeasuringModifier {
    boolean shouldSkipLayout();

    LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
