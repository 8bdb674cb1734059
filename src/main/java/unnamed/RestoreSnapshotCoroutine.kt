/*
 * Restores one snapshot of the selected repository, given a snapshot id or its prefix. It reads
 * the repository's path, password and id from the profile store, lists its snapshots, and picks
 * the first one whose id starts with snapshotId. Metadata comes from a cache or is recovered from
 * the snapshot's restoid.json before restoreSnapshot is called. The view model's state is reset at
 * the start so earlier results and progress are not shown, errors become messages in resultHolder,
 * and loading is cleared in finally on every exit.
 */
package unnamed

import io.github.cyvarex.restoid.R

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class RestoreSnapshotCoroutine(
    val viewModel: RestoreViewModel,
    val snapshotId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.context
        viewModel.loading.value = true
        viewModel.resultHolder.value = null
        viewModel.progress.value = emptyList()
        viewModel.snapshotEntryFlow.value = null
        try {
            // Only the current selection is taken from the flow; a null name skips the entry and
            // password lookups and leads to the not-configured error.
            val name = viewModel.profileStore.selectedRepository.first()
            val entry = if (name != null) viewModel.profileStore.findEntry(name) else null
            val backup = entry?.path
            val path = if (name != null) viewModel.profileStore.getPassword(name) else null
            val directory = entry?.resticId
            // Entry path, password and resticId are all required; if any is missing, nothing is
            // listed.
            if (backup == null || path == null || directory == null) {
                viewModel.resultHolder.value = context.getString(R.string.error_repository_not_configured)
                return
            }
            val metadataMap = viewModel.profileStore.metadataOf(name)
            val extraMap = viewModel.profileStore.extrasOf(name)
            val result = viewModel.progressNotifier.list(
                backup,
                path,
                metadataMap,
                extraMap,
            )
            // list reports failure through a Result, so its message is shown rather than thrown.
            val error = result.exceptionOrNull()
            if (error != null) {
                viewModel.resultHolder.value = error.message
                return
            }
            val requests = result.getOrThrow()
            // A prefix match lets a shortened id work: "ab12" matches "ab12cd…", and the first
            // match in list order wins.
            val snapshot = requests.firstOrNull { it.id.startsWith(snapshotId) }
            // Published before the null check so observers also learn when no snapshot matched.
            viewModel.snapshotEntryFlow.value = snapshot
            if (snapshot == null) {
                viewModel.resultHolder.value = context.getString(R.string.error_snapshot_not_found)
                return
            }
            // Cached metadata first; otherwise recover it from the snapshot's restoid.json
            var metadata: RestoidMetadata? = viewModel.imageLoader.load(directory, snapshot.id)
            if (metadata == null) {
                // Every failure while recovering metadata is only logged, and the restore then
                // goes ahead with null metadata.
                val files = viewModel.progressNotifier.ls(backup, path, snapshot.id, metadataMap, extraMap)
                val lsError = files.exceptionOrNull()
                if (lsError != null) {
                    Log.e("RestoreViewModel", "Failed to ls snapshot: " + lsError.message)
                } else {
                    // Any path ending in /restoid.json qualifies, whatever directory it sits in;
                    // the first one listed is used.
                    val metadataFile = files.getOrThrow().firstOrNull { it.endsWith("/restoid.json") }
                    if (metadataFile != null) {
                        val dumped = viewModel.progressNotifier.dump(
                            backup,
                            path,
                            snapshot.id,
                            metadataFile,
                            metadataMap,
                            extraMap,
                        )
                        val dumpError = dumped.exceptionOrNull()
                        if (dumpError != null) {
                            Log.e("RestoreViewModel", "Failed to dump metadata: " + dumpError.message)
                        } else {
                            val text = dumped.getOrThrow()
                            try {
                                // ignoreUnknownKeys lets fields that RestoidMetadata doesn't
                                // declare pass decoding.
                                val parsed = Json { ignoreUnknownKeys = true }
                                    .decodeFromString(RestoidMetadata.Companion.serializer(), text)
                                // Assigned before caching, so a failed save still restores with it.
                                metadata = parsed
                                viewModel.imageLoader.save(directory, snapshot.id, parsed)
                            } catch (e: Exception) {
                                Log.e("RestoreViewModel", "Failed to parse recovered metadata", e)
                            }
                        }
                    }
                }
            }
            viewModel.restoreSnapshot(snapshot, metadata)
        } catch (e: Exception) {
            // Cancellation goes on; any other exception becomes the result message.
            if (e is CancellationException) throw e
            viewModel.resultHolder.value = e.message
        } finally {
            viewModel.loading.value = false
        }
    }
}
