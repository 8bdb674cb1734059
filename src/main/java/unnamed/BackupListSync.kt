/*
 * Builds the snapshot list that SnapshotsViewModel shows for the repository in repositoryId, as a
 * resumable state machine keyed by label. The label 0 run checks which stored credentials the
 * selected entry still lacks and publishes canUnlock. It then does one of four things: resets the
 * list, starts loadSnapshots, reports a missing repository, or keeps only the snapshots tagged as
 * app backups. Each kept snapshot needs client.fetchDetails; when that call suspends, the working
 * locals are copied into the spilled fields and label becomes 1, so the next s call restores them
 * and adds the details it receives. After the last snapshot, the finished list goes into uiState
 * and LaunchTask is started with it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.github.cyvarex.restoid.R

class BackupListSync(@JvmField val viewModel: SnapshotsViewModel, continuation: v40<Any?>?) : o03(6, continuation), mu0 {
    /**
     * These fields hold the locals saved before each fetchDetails suspension and read back in the
     * label 1 branch. The Int flags use 1 for true and 0 for false, and spilledTarget always
     * refers to the same collection as spilledItems.
     */
    @JvmField var spilledRepository: ProfileEntry? = null
    @JvmField var spilledViewModel: SnapshotsViewModel? = null
    @JvmField var spilledItems: MutableCollection<Any?>? = null
    @JvmField var spilledIterator: Iterator<*>? = null
    @JvmField var spilledSnapshot: Snapshot? = null
    @JvmField var spilledTarget: MutableCollection<Any?>? = null
    @JvmField var spilledRepositoryChanged = 0
    @JvmField var spilledHasPassword = 0
    @JvmField var spilledSftpReady = 0
    @JvmField var spilledRestReady = 0
    @JvmField var spilledS3Ready = 0
    @JvmField var spilledCanUnlock = 0
    /**
     * 0 means a fresh run and 1 means waiting on fetchDetails. Any other value takes the g.s path
     * and returns null.
     */
    @JvmField var label = 0
    /**
     * These four inputs are read only on the label 0 run. The fetch loop sets all four to null
     * before it suspends, so the resumed run cannot see them and must work from the spilled
     * copies.
     */
    @JvmField var repositoryId: String? = null
    @JvmField var access: AccessState? = null
    @JvmField var snapshots: List<*>? = null
    @JvmField var repositoryList: List<*>? = null

    override fun s(o: Any?): Any? {
        val viewModel = this.viewModel
        val tracker = viewModel.tracker
        val uiState = viewModel.uiState
        val store = viewModel.store
        val repositoryId = this.repositoryId
        val access = this.access
        val snapshots: Iterable<*>? = this.snapshots
        val repositoryList: Iterable<*>? = this.repositoryList
        val label = this.label
        val unit = Unit
        val canUnlock: Int
        val s3Ready: Int
        val restReady: Int
        val repository: ProfileEntry
        val owner: SnapshotsViewModel
        val repositoryChanged: Int
        val hasPassword: Int
        val sftpReady: Int
        val iterator: Iterator<*>
        val items: MutableCollection<Any?>
        if (label == 0) {
            hp0.S(o)
            // With no repositoryId there is no selected entry, so selectedId is null and every
            // later check treats the repository as absent.
            val selected: ProfileEntry? = if (repositoryId != null) store.findEntry(repositoryId) else null
            val selectedId: String? = selected?.repoKey
            var environment: Map<*, *>? = if (repositoryId != null) store.getEnvironment(repositoryId) else null
            val emptyMap = emptyMap<Any?, Any?>()
            // A missing environment or options map becomes the shared empty map, so loadSnapshots
            // receives non-null maps on both call paths.
            if (environment == null) {
                environment = emptyMap
            }
            var options: Map<*, *>? = if (repositoryId != null) store.getOptions(repositoryId) else null
            if (options == null) {
                options = emptyMap
            }
            // sameRepository is 1 when n51.u holds for the id and viewModel.lastRepositoryId.
            // repositoryChanged is its opposite and is only carried through the spilled fields.
            val sameRepository = if (n51.u(repositoryId, viewModel.lastRepositoryId)) 1 else 0
            repositoryChanged = sameRepository xor 1
            var reopen = false
            hasPassword = if (repositoryId != null) {
                if (store.credentials.hasKey(repositoryId)) 1 else 0
            } else {
                0
            }
            // Each readiness flag is 1 unless the storage type needs stored credentials that the
            // store lacks. For example, an SFTP entry without SFTP credentials gives sftpReady 0,
            // while a REST entry whose hasRestCreds is false gives restReady 1 without asking the
            // store.
            sftpReady = if (selected?.storageType == ProtocolType.SFTP) {
                if (store.hasSftpCredentials(selected!!.repoKey)) 1 else 0
            } else {
                1
            }
            restReady = if (selected?.storageType == ProtocolType.REST && selected!!.hasRestCreds) {
                if (store.hasRestCredentials(selected.repoKey)) 1 else 0
            } else {
                1
            }
            s3Ready = if (selected?.storageType == ProtocolType.S3 && selected!!.hasS3Creds) {
                if (store.hasS3Credentials(selected.repoKey)) 1 else 0
            } else {
                1
            }
            // canUnlock needs an id, AccessGranted, a stored password and all three readiness
            // flags. A single 0 among them publishes false.
            canUnlock = if (repositoryId != null && access is AccessGranted && hasPassword != 0 &&
                sftpReady != 0 && restReady != 0 && s3Ready != 0
            ) 1 else 0
            // Every uiState write in this method follows this pattern: read uiState.value, build a
            // copy from it, and repeat until uiState.h returns true for that pair. The copy is
            // rebuilt from a fresh read on each try.
            while (true) {
                val state = uiState.value
                if (uiState.h(
                        state,
                        SnapshotsUiState.copy(
                            state as SnapshotsUiState, null, null, false, false, null, null, null, repositoryId,
                            access, null, null, false, false, null, null, canUnlock != 0, 32383,
                        ),
                    )
                ) break
            }
            val emptyList = emptyList<Any?>()
            // A new repository id is recorded in lastRepositoryId and the list is reset to empty.
            // The selection is cleared only when snapshots came with this run. A reload starts
            // only when the entry exists with granted access and no snapshots came with the run;
            // otherwise the run ends without loading.
            if (sameRepository == 0) {
                viewModel.lastRepositoryId = repositoryId
                if (selectedId != null && access is AccessGranted) {
                    reopen = true
                }
                if (snapshots != null) {
                    (tracker.selection as ox2).i(null)
                }
                while (true) {
                    val state = uiState.value
                    if (uiState.h(
                            state,
                            SnapshotsUiState.copy(
                                state as SnapshotsUiState, emptyList, emptyMap, reopen, false, null, null, null,
                                null, null, null, null, false, false, null, null, false, 39296,
                            ),
                        )
                    ) break
                }
                if (reopen && snapshots == null) {
                    viewModel.loadSnapshots(selectedId, environment, options, repositoryId, access)
                    return unit
                }
                return unit
            }
            // This is the same repository, but nothing is selected or access is not granted. The
            // selection and list are cleared and nothing is loaded.
            if (selectedId == null || access !is AccessGranted) {
                (tracker.selection as ox2).i(null)
                while (true) {
                    val state = uiState.value
                    if (uiState.h(
                            state,
                            SnapshotsUiState.copy(
                                state as SnapshotsUiState, emptyList, emptyMap, false, false, null, null, null,
                                null, null, null, null, false, false, null, null, false, 39304,
                            ),
                        )
                    ) break
                }
                return unit
            }
            // With no snapshots yet, loadSnapshots is started and the run ends before any details
            // are fetched. The uiState write before it is skipped when loading is already true.
            if (snapshots == null) {
                if (!(uiState.value as SnapshotsUiState).loading) {
                    while (true) {
                        val state = uiState.value
                        if (uiState.h(
                                state,
                                SnapshotsUiState.copy(
                                    state as SnapshotsUiState, null, null, true, false, null, null, null, null,
                                    null, null, null, false, false, null, null, false, 65451,
                                ),
                            )
                        ) break
                    }
                }
                viewModel.loadSnapshots(selectedId, environment, options, repositoryId, access)
                return unit
            }
            while (true) {
                val state = uiState.value
                if (uiState.h(
                        state,
                        SnapshotsUiState.copy(
                            state as SnapshotsUiState, null, null, false, false, null, null, null, null, null,
                            null, null, false, false, null, null, false, 39307,
                        ),
                    )
                ) break
            }
            // Find the repository entry matching the selected id
            val candidates = repositoryList!!.iterator()
            // The search stops at the first entry whose repoKey matches repositoryId under n51.u.
            // An exhausted iterator leaves found null. repositoryList must be non-null on this
            // path.
            var found: Any? = null
            do {
                if (!candidates.hasNext()) {
                    found = null
                    break
                }
                found = candidates.next()
                val candidate = found as ProfileEntry
            } while (!n51.u(candidate.repoKey, repositoryId))
            val match = found as ProfileEntry?
            if (match?.resticId == null) {
                // A missing entry and an entry with a null resticId are handled the same way: the
                // list is emptied and error_repository_not_found is shown.
                val message = viewModel.context.getString(R.string.error_repository_not_found)
                while (true) {
                    val state = uiState.value
                    if (uiState.h(
                            state,
                            SnapshotsUiState.copy(
                                state as SnapshotsUiState, emptyList, emptyMap, false, false, message, null, null,
                                null, null, null, null, false, false, null, null, false, 65420,
                            ),
                        )
                    ) break
                }
                return unit
            }
            // The resticId of this entry is the location passed to fetchDetails for every kept
            // snapshot.
            repository = match!!
            // Only snapshots tagged as app backups are listed
            val tagged = ArrayList<Any?>()
            for (item in snapshots) {
                val snapshot = item as Snapshot
                // A snapshot needs both tags to be kept. For example, tags [restoid] alone or
                // [backup, daily] are skipped.
                if (snapshot.tags.contains("restoid") && snapshot.tags.contains("backup")) {
                    tagged.add(item)
                }
            }
            // items receives one SnapshotItem per tagged snapshot, in the order they appear in
            // snapshots.
            items = ArrayList<Any?>(dx.Q(tagged, 10))
            iterator = tagged.iterator()
            owner = viewModel
        } else {
            if (label != 1) {
                g.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            canUnlock = spilledCanUnlock
            s3Ready = spilledS3Ready
            restReady = spilledRestReady
            sftpReady = spilledSftpReady
            hasPassword = spilledHasPassword
            repositoryChanged = spilledRepositoryChanged
            // On resume, the saved locals are restored and the details delivered in o are added
            // for the snapshot that was being fetched. Control then falls into the loop for the
            // rest of the iterator.
            val target = spilledTarget!!
            val snapshot = spilledSnapshot
            iterator = spilledIterator!!
            items = spilledItems!!
            owner = spilledViewModel!!
            repository = spilledRepository!!
            hp0.S(o)
            val details = o as SnapshotDetails
            target.add(SnapshotItem(snapshot, details))
        }
        // Before each fetchDetails call, every local the loop still needs is saved and label is
        // set to 1. If the call returns COROUTINE_SUSPENDED, that value is returned and work
        // resumes in the label 1 branch; otherwise the details are added at once and the loop
        // continues.
        while (iterator.hasNext()) {
            val snapshot = iterator.next() as Snapshot
            val client = owner.client
            val location = repository.resticId
            val snapshotId = snapshot.id
            this.repositoryId = null
            this.access = null
            this.snapshots = null
            this.repositoryList = null
            spilledRepository = repository
            spilledViewModel = owner
            spilledItems = items
            spilledIterator = iterator
            spilledSnapshot = snapshot
            spilledTarget = items
            spilledRepositoryChanged = repositoryChanged
            spilledHasPassword = hasPassword
            spilledSftpReady = sftpReady
            spilledRestReady = restReady
            spilledS3Ready = s3Ready
            spilledCanUnlock = canUnlock
            this.label = 1
            val result = client.fetchDetails(location, snapshotId, this)
            val suspended = g60.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            val details = result as SnapshotDetails
            items.add(SnapshotItem(snapshot, details))
        }
        // With no tagged snapshots the loop never runs, yet an empty list is still published and
        // passed to LaunchTask.
        val list = items as List<*>
        while (true) {
            val state = uiState.value
            if (uiState.h(
                    state,
                    SnapshotsUiState.copy(
                        state as SnapshotsUiState, list, null, false, false, null, null, null, null, null, null,
                        null, false, false, null, null, false, 65534,
                    ),
                )
            ) break
        }
        // LaunchTask is started only after uiState already holds the finished list.
        m51.I(viewModel.viewModelScope, null, null, LaunchTask(viewModel, list, null, 20), 3)
        return unit
    }
}
