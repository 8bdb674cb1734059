package unnamed;

// Stand-in for Compose's Snapshot: readObserver() is its read observer.
public abstract class StateSnapshot {
    public abstract DrawModifier readObserver();
}
