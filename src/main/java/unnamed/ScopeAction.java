/*
 * Sets the held state to null each time a() runs and returns Unit; a() reads only state.
 */
package unnamed;

import kotlin.Unit;

/**
 * The box overlay's dismiss (kind 6): clears the state the box shows.
 */
public final class ScopeAction implements tt0 {
    public final fq1 state;
    public final int kind;

    public ScopeAction(fq1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
