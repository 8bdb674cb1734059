package unnamed;

import kotlin.jvm.functions.Function2;

// Stand-in for the merged animate-block lambda; kind 1 is { value, velocity -> scope.dragTo(value, velocity);
// ref.element = value }, the only kind known.
public final class ContinuationWrapper implements Function2<Float, Float, kotlin.Unit> {
    public final MotionScope scope;
    public final FloatRef ref;
    public final int kind;

    public ContinuationWrapper(MotionScope scope, FloatRef ref, int kind) {
        this.scope = scope;
        this.ref = ref;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Float value, Float velocity) {
        scope.dragTo(value, velocity);
        ref.element = value;
        return kotlin.Unit.INSTANCE;
    }
}
