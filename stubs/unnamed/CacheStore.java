package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlinx.coroutines.CancellableContinuation;

// Stand-in for the Compose Recomposer state that CacheSyncTask works on. The name clashes with the app's repository
// store (BackupSettingsViewModel, ContentLambda, ResticRepoInitializer); its members are added beside these.
public class CacheStore {
    public final Object lock = new Object();
    public final List<TrackedEntry> trackedEntries = new ArrayList<>();
    public final ArrayList<PendingRef> pending = new ArrayList<>();
    public CancellableContinuation<kotlin.Unit> workContinuation;
    public final HashMap<Object, Object> pendingKeys = new HashMap<>();
    public final Pair<ObjectIndex, ObjectIndex> indexes = new Pair<>(new ObjectIndex(), new ObjectIndex());
    public final ArrayList<Object> pendingStates = new ArrayList<>();
    public final HashMap<Object, Object> stateMap = new HashMap<>();
    public final FrameState frameState = new FrameState();

    public boolean hasPendingWork() {
        return !pending.isEmpty() || !pendingKeys.isEmpty();
    }

    public boolean shouldProcessFrame() {
        return hasPendingWork();
    }

    public void unmap(TrackedEntry entry) {
        trackedEntries.remove(entry);
    }

    public static final class FrameState {
        public final Counter counter = new Counter();
        public final ProgressNotifier notifier = new ProgressNotifier();
    }
}
