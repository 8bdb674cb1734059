package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Stand-in for an R8-merged holder; I(scope, context, start, block, mask) is kotlinx.coroutines launch$default; it
// also holds the app's selectable row (j).
public abstract class m51 {
    public static Job I(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        // The defaults are chosen by null arguments and the mask is ignored, while the real
        // launch$default takes them from mask bits 1 and 2 whatever was passed.
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, block);
    }

    // withContext(context, block) as a suspend call (the continuation typed Object, so Kotlin callers pass their frame).
    public static Object T(CoroutineContext context, kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }

    // The app's selectable row, merged into the same holder: a checkbox with the title and subtitle.
    public static void j(String title, String subtitle, SelectionState state, unnamed.tt0 onClick, UiComposer composer, int changed) {
        SwitchComponent.toggle(subtitle == null ? title : title + "\n" + subtitle, state == SelectionState.SELECTED,
                value -> onClick.a(), state != SelectionState.DISABLED, true, composer);
    }
}
