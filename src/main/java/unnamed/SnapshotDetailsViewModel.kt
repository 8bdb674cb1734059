/*
 * Holds the details screen's state. On creation it starts SnapshotDetailsLoadCoroutine in
 * viewModelScope. loadDetails passes a snapshot and its metadata on to the scanner, whose app list
 * files exposes.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.cyvarex.restoid.RestoidApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The snapshot details screen: SnapshotDetailsLoadCoroutine loads the snapshot and its restoid.json, and
 * [scanner] turns them into the app entries ([files]).
 */
class SnapshotDetailsViewModel(
    val app: RestoidApplication,
    val repositoryStore: ProfileStore,
    val repoService: ProgressNotifier,
    val metadataStore: ImageLoader,
    scheduleSettings: ScheduleSettings,
    val snapshotId: String,
) : ViewModel() {
    val context: Context get() = app

    /**
     * The scanner is built once from the same stores the view model gets, so its app state lives
     * as long as the view model.
     */
    val scanner = AppStorageScanner(app, repositoryStore, repoService, scheduleSettings, metadataStore)

    val isLoading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val metadata = MutableStateFlow<RestoidMetadata?>(null)
    val selectedSnapshot = MutableStateFlow<Snapshot?>(null)

    // The app entries of the snapshot, as the scanner publishes them.
    val files: MutableStateFlow<List<BackupDetail>> get() = scanner._appsState

    init {
        load()
    }

    /**
     * Each call launches a further load in viewModelScope, and the load is cancelled with that
     * scope when the view model is cleared.
     */
    fun load() {
        viewModelScope.launch { SnapshotDetailsLoadCoroutine(this@SnapshotDetailsViewModel, snapshotId).invokeSuspend() }
    }

    suspend fun loadDetails(snapshot: Snapshot, metadata: RestoidMetadata?) {
        scanner.collectAppEntries(snapshot, metadata)
    }
}

/** The state holder AppStorageScanner makes at start; the details screen reads the view model's flows instead. */
class ViewState
