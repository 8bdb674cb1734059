package unnamed;

// Stand-in for Compose's AnimationSpec<Float> as DelayedAmountTask passes it.
public interface EasingSpec {
}
