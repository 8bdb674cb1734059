package unnamed;

import java.util.Objects;

// Stand-in for Compose's SnapshotMutableStateImpl (mutableStateOf): a new value recomposes the compositions.
public final class SnapshotMutableState<T> implements ValueHolder<T> {
    private volatile T value;

    public SnapshotMutableState(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        // A change reaches all compositions at once; Compose keeps writes inside their snapshot
        // until it is applied.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            ComposeHost.invalidateAll();
        }
    }
}
