package unnamed;

// Stand-in for Compose's PersistentCompositionLocalMap as the composer hands it out (p32 is the same).
public final class SmartSnapshotObserver extends p32 {
}
