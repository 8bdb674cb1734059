package unnamed;

// Stand-in for the owner (an anchored draggable) whose state FloatAnimationCoroutine animates.
public class AnimationOwner {
    public final DragState state;

    public AnimationOwner(DragState state) {
        this.state = state;
    }
}
