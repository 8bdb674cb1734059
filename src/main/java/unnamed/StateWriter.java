/*
 * Only forwards to StateLambda and adds no fields or behaviour of its own.
 */
package unnamed;

/**
 * The box's size callback (kind 1): StateLambda under the name ComposeLambda uses.
 */
public final class StateWriter extends StateLambda {
    public StateWriter(fq1 state, int kind) {
        super(state, kind);
    }
}
