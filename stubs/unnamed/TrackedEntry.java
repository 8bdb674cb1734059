package unnamed;

// Stand-in for Compose's ControlledComposition: dispose is abandonChanges, release is changesApplied.
public interface TrackedEntry {
    void dispose();

    void release();
}
