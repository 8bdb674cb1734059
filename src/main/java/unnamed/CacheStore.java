/*
 * Extends ProfileStore. Its static helpers turn form input into a repository URL and options, and
 * run commands whose output and error lines come back as one text. The instance fields collect
 * pending and tracked work. hasPendingWork counts only pending and pendingKeys, and
 * shouldProcessFrame gives the same answer.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The repository store under the name most callers use (RestoidApplication.getCacheStore): ProfileStore plus the
 * static helpers ResticRepoInitializer calls. The decompiler also gave this name to Compose's Recomposer state
 * that CacheSyncTask works on, so those members stay here as well.
 */
public class CacheStore extends ProfileStore {
    public final Object lock = new Object();
    public final List<TrackedEntry> trackedEntries = new ArrayList<>();
    public final ArrayList<PendingRef> pending = new ArrayList<>();
    public CancellableContinuation<kotlin.Unit> workContinuation;
    public final HashMap<Object, Object> pendingKeys = new HashMap<>();
    public final Pair<ObjectIndex, ObjectIndex> indexes = new Pair<>(new ObjectIndex(), new ObjectIndex());
    public final ArrayList<Object> pendingStates = new ArrayList<>();
    public final HashMap<Object, Object> stateMap = new HashMap<>();
    public final FrameState frameState = new FrameState();
    // TaskRunner's name for the selected repository's key.
    public final da2 apiService = new da2(getSelectedRepository());

    public CacheStore(Context context, TransferViewModel transferViewModel, StateHolder credentials) {
        super(context, transferViewModel, credentials);
    }

    public static String repoPath(String location, ProtocolType type) {
        // Trimming first means " /data/repo " and "/data/repo" give the same URL.
        return buildRepositoryUrl(location.trim(), type);
    }

    // The repository's restic options; the mode is always EnvMode.DEFAULT.
    public static Map<String, String> buildEnv(ProtocolType type, EnvMode mode, java.io.File knownHosts, String strictHostKeyChecking, String keyPath) {
        // A new HashMap on each call, so no options carry over between repositories; mode is not
        // read.
        return buildSftpOptions(type, new HashMap<>(), knownHosts, strictHostKeyChecking, keyPath);
    }

    // Runs a command in the root shell; the text is its output and error lines.
    public static Pair<ShellResult, String> runCommand(String command) {
        ShellResult result = CommandRunner.exec(command).execute();
        // Output lines come first and error lines after them, joined by newlines: out ["a"] and
        // err ["b"] give "a" and "b" on two lines, and with no lines at all the text is empty.
        List<String> lines = new ArrayList<>(result.out);
        lines.addAll(result.err);
        return new Pair<>(result, String.join("\n", lines));
    }

    public boolean hasPendingWork() {
        // Either a pending reference or a pending key is enough; trackedEntries and pendingStates
        // are not counted.
        return !pending.isEmpty() || !pendingKeys.isEmpty();
    }

    public boolean shouldProcessFrame() {
        return hasPendingWork();
    }

    public void unmap(TrackedEntry entry) {
        // Removes the first equal entry; an entry that is not tracked is ignored.
        trackedEntries.remove(entry);
    }

    public static final class FrameState {
        public final Counter counter = new Counter();
        public final ProgressNotifier notifier = new ProgressNotifier();
    }
}
