package unnamed;

// Stand-in for an R8 holder of statics under its short name: R(...) is spring$default (mask bits 1, 2, 4 take the
// default dampingRatio 1, stiffness 1500 and visibilityThreshold null).
public abstract class xj3 {
    public static sm0 R(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new Spring((mask & 1) != 0 ? 1.0f : dampingRatio, (mask & 2) != 0 ? 1500.0f : stiffness,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    // SpringSpec.
    public static final class Spring implements sm0 {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }

    // CoroutineScope(context).
    public static kotlinx.coroutines.CoroutineScope f(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    // v(block, cont) is kotlinx.coroutines' coroutineScope.
    public static Object v(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
