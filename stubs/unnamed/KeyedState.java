package unnamed;

// Stand-in for the Pair(reference, state) the Recomposer collects.
public final class KeyedState {
    public final Object key;
    public final Object state;

    public KeyedState(Object key, Object state) {
        this.key = key;
        this.state = state;
    }
}
