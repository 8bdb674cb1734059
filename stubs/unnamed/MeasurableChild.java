package unnamed;

// Stand-in for Compose's Measurable: measure(constraints).
public interface MeasurableChild {
    PlacedChild measure(long constraints);
}
