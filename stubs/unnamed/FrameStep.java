package unnamed;

// Stand-in for the withFrameNanos lambda of DelayedAmountTask: hands the frame time and duration scale on.
public final class FrameStep {
    public final FrameAnimation animation;
    public final float durationScale;

    public FrameStep(FrameAnimation animation, float durationScale) {
        this.animation = animation;
        this.durationScale = durationScale;
    }

    public void onFrame(long frameTimeNanos) {
        animation.onFrame(frameTimeNanos, durationScale);
    }
}
