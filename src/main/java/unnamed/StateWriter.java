package unnamed;

/**
 * The box's size callback (kind 1): writes each value it gets into the state.
 */
public final class StateWriter implements eu0 {
    public final fq1 state;
    public final int kind;

    public StateWriter(fq1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        state.setValue(value);
        return uc3.a;
    }
}
