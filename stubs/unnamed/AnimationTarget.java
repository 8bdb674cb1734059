package unnamed;

// Stand-in for the anchor value FloatAnimationCoroutine animates to.
public interface AnimationTarget {
}
