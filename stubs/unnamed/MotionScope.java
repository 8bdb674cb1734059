package unnamed;

// Stand-in for Compose's AnchoredDragScope: dragTo moves the offset.
public interface MotionScope {
    void dragTo(float offset, float velocity);
}
