package unnamed;

import kotlin.coroutines.Continuation;

// Stand-in for kotlinx.coroutines.DelayKt under its short name: t(ms, cont) is suspend delay(ms).
public abstract class jd3 {
    public static Object t(long millis, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    // rememberComposableLambda(key, block).
    public static pz N(int key, Object block, UiComposer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
