package unnamed;

// Stand-in for the holder of an Animatable<Float> that DelayedAmountTask animates.
public class AnimationHolder {
    public final AnimatedFloat animatable = new AnimatedFloat();
}
