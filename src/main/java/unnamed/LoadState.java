/*
 * Holds the schedules list, the key of the repository they belong to and a loading flag, with a
 * Kotlin-style copy.
 */
package unnamed;

import java.util.List;

/**
 * The schedules list: the schedules of the selected repository, that
 * repository's key (read as selectedId, pendingProfileId or path), and whether they are loading.
 */
public final class LoadState {
    public final List results;
    public final String selectedId;
    public final String pendingProfileId;
    public final String path;
    public final boolean loading;

    public LoadState(List results, String selectedId, boolean loading) {
        this.results = results;
        // selectedId, pendingProfileId and path always hold the same value.
        this.selectedId = this.pendingProfileId = this.path = selectedId;
        this.loading = loading;
    }

    // Kotlin's copy$default: a set mask bit keeps the field.
    public static LoadState copyWithDefaults(LoadState s, List results, String selectedId, boolean loading, int mask) {
        // Mask 5, for example, keeps results and loading from s and takes the given selectedId.
        return new LoadState((mask & 1) != 0 ? s.results : results, (mask & 2) != 0 ? s.selectedId : selectedId,
                (mask & 4) != 0 ? s.loading : loading);
    }
}
