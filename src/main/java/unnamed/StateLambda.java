/*
 * Adapts a one-argument callback into a state write.
 */
package unnamed;

import kotlin.Unit;

/**
 * The box's callback (kind 9; StateWriter is the same with kind 1): writes each value it gets into the state.
 */
public class StateLambda implements eu0 {
    public final fq1 state;
    public final int kind;

    public StateLambda(fq1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        // The kind is not consulted: every value replaces the state's value, and the callback
        // returns Unit.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
