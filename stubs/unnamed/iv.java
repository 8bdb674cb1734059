package unnamed;

// Stand-in for a Compose ripple/state-layer holder under its short name: c is its Animatable.
public class iv {
    public final ed<Float, Object> c = new ed<>(0f);
}
