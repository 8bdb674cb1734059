package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

// Stand-in for Compose's collectAsState under its short name: j(flow, composer) is a State that reads the
// flow's current value; each new value recomposes the compositions. A(mode, initializer) is kotlin's lazy(mode,
// initializer) (merged into the same holder).
public abstract class fo0 {
    public static lx2 j(Object flow, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FlowState) || ((FlowState) remembered).flow != flow) {
            remembered = new FlowState((Flow) flow);
            composer.updateRememberedValue(remembered);
        }
        return (lx2) remembered;
    }

    static final class FlowState implements lx2 {
        final Flow flow;
        volatile Object latest;

        FlowState(Flow flow) {
            this.flow = flow;
            this.latest = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null;
            // Collects in its own main scope that nothing cancels and invalidates every
            // composition per value; collectAsState collects in an effect cancelled when it leaves
            // composition.
            FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                latest = value;
                ComposeHost.invalidateAll();
                return kotlin.Unit.INSTANCE;
            }), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        }

        @Override
        public Object getValue() {
            return flow instanceof StateFlow ? ((StateFlow) flow).getValue() : latest;
        }
    }

    public static ra1 A(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return ra1.of(kotlin.LazyKt.lazy(mode, initializer));
    }
}
