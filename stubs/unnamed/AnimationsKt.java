package unnamed;

// Stand-in for Compose's current-snapshot plumbing (Snapshot.current, makeCurrentNonObservable, restoreNonObservable).
public abstract class AnimationsKt {
    static final ThreadLocal<StateSnapshot> current = new ThreadLocal<>();

    public static StateSnapshot currentSnapshot() {
        // Gives null on a thread with no snapshot set, unlike Compose's Snapshot.current, which
        // falls back to the global snapshot.
        return current.get();
    }

    public static StateSnapshot makeCurrent(StateSnapshot snapshot) {
        StateSnapshot previous = current.get();
        current.set(snapshot);
        return previous;
    }

    public static void restoreCurrent(StateSnapshot snapshot, StateSnapshot previous, DrawModifier readObserver) {
        current.set(previous);
    }
}
