package unnamed;

// Stand-in for Compose's DraggableAnchors: distance(target) is positionOf(target), NaN when it has no anchor.
public interface AnimationSource {
    float distance(AnimationTarget target);
}
