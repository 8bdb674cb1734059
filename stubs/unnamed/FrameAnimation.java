package unnamed;

// Stand-in for the animation DelayedAmountTask drives each frame (e.g. an infinite transition).
public interface FrameAnimation {
    void onFrame(long frameTimeNanos, float durationScale);
}
