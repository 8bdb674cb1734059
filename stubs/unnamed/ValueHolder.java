package unnamed;

// Stand-in for Compose's MutableState under a descriptive name (SnapshotMutableState is one).
public interface ValueHolder<T> extends MutableStateSource<T> {
}
