package unnamed;

// Stand-in for the suspend lambda that snaps a DragState to a value; run by MutatorLocks.mutate. The anchors and
// the (always null) continuation it is built with are not needed to snap.
public final class SnapToValueBlock implements Runnable {
    public final DragState state;
    public final Object value;

    public SnapToValueBlock(DragState state, Object value, Object animation, Object continuation) {
        this.state = state;
        this.value = value;
    }

    @Override
    public void run() {
        state.targetValue.setValue(value);
        state.currentValue.setValue(value);
    }
}
