package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for Compose's Animatable<Float>: there is no animation engine, so animateTo reaches the target at once.
public class AnimatedFloat {
    public float value;

    public Object animateTo(float target, EasingSpec spec, Continuation<? super kotlin.Unit> continuation) {
        // The value jumps straight to target and spec is ignored. Compose's Animatable.animateTo
        // moves it there over animation frames.
        value = target;
        return kotlin.Unit.INSTANCE;
    }
}
