package unnamed;

// Stand-in for Compose's AnimationSpec<Float> as FloatAnimationCoroutine passes it.
public interface EasingCurve {
}
