/*
 * Loads one snapshot's details into the view model's observable state. It clears the old state and
 * looks up the selected repository's path, password and id. It then reads stored metadata, or
 * recovers it from a restoid.json inside the snapshot. Next it finds the snapshot whose id starts
 * with snapshotDir and passes it, with the metadata, to loadDetails. The finally block clears the
 * loading flag on every exit.
 */
package unnamed

import android.util.Log
import io.github.cyvarex.restoid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Loads the metadata and the matching snapshot entry for [snapshotDir] into [scanner]'s state. */
class SnapshotDetailsLoadCoroutine(
    private val scanner: SnapshotDetailsViewModel,
    private val snapshotDir: String
) {

    suspend fun invokeSuspend() {
        val dispatcher = scanner.repoService
        val loadingStateFlow = scanner.errorMessage
        val loadingState = scanner.isLoading
        val cache = scanner.repositoryStore

        // Resetting first keeps a previous snapshot's error or file list from showing during this
        // load.
        loadingState.value = true
        loadingStateFlow.value = null
        scanner.files.value = emptyList()

        try {
            val appInfo: String? = cache.selectedRepository.first()
            val name = appInfo?.let { cache.findEntry(it) }
            val username = name?.path
            val user = appInfo?.let { cache.getPassword(it) }
            val selectedAppId = name?.resticId

            // If any piece of repository configuration is missing, the load ends with a localized
            // error; finally still clears loading.
            if (username == null || user == null || selectedAppId == null) {
                val manager = scanner.context.getString(R.string.error_repository_not_configured)
                loadingStateFlow.value = manager
                return
            }

            // If nothing is stored, config may stay null after recovery; null is still published
            // to metadata below.
            var config: RestoidMetadata? = scanner.metadataStore.load(selectedAppId, snapshotDir)

            val appName = cache.getNames(appInfo)
            val baseConfig = cache.getExtras(appInfo)
            // Without stored metadata, try to recover it from the restoid.json inside the snapshot
            if (config == null) run {
                // Failures inside this run block only log and return@run, so the snapshot lookup
                // below still runs without metadata.
                val dumpResult =
                    dispatcher.list(username, user, snapshotDir, appName, baseConfig)
                val error = dumpResult.exceptionOrNull()
                if (error != null) {
                    val errorMessage = error.message
                    Log.e("SnapshotDetailsVM", "Failed to ls snapshot: $errorMessage")
                    return@run
                }

                // Takes the first listed path ending in "/restoid.json", so "/data/restoid.json"
                // would match.
                val snapshotPath = dumpResult.getOrThrow().firstOrNull { it.endsWith("/restoid.json") }
                if (snapshotPath == null) {
                    return@run
                }

                val dumpResult2 =
                    dispatcher.dump(username, user, snapshotDir, snapshotPath, appName, baseConfig)
                val dumpError = dumpResult2.exceptionOrNull()
                if (dumpError != null) {
                    val errorMessage = dumpError.message
                    Log.e("SnapshotDetailsVM", "Failed to dump metadata: $errorMessage")
                    return@run
                }

                val metadataJson = dumpResult2.getOrThrow()
                try {
                    val recoveredMetadata: RestoidMetadata =
                        Json { ignoreUnknownKeys = true }
                            .decodeFromString(RestoidMetadata.Companion.serializer(), metadataJson)
                    // The recovered metadata is saved, so the next load finds it through
                    // metadataStore.load.
                    withContext(Dispatchers.IO) {
                        scanner.metadataStore.save(selectedAppId, snapshotDir, recoveredMetadata)
                    }
                    config = recoveredMetadata
                } catch (e: Exception) {
                    val exception = e
                    Log.e("SnapshotDetailsVM", "Failed to parse recovered metadata", exception)
                }
            }

            scanner.metadata.value = config
            val snapshotsResult = dispatcher.snapshots(username, user, appName, baseConfig)
            val snapshotsError = snapshotsResult.exceptionOrNull()
            if (snapshotsError == null) {
                // snapshotDir is matched as an id prefix, so a short id selects the first snapshot
                // in list order that starts with it.
                val snapshot = snapshotsResult.getOrThrow().firstOrNull { it.id.startsWith(snapshotDir) }
                scanner.selectedSnapshot.value = snapshot
                if (snapshot != null) {
                    scanner.loadDetails(snapshot, config)
                }
            } else {
                // When listing fails, only the error is shown; selectedSnapshot keeps its previous
                // value.
                loadingStateFlow.value = snapshotsError.message
            }
        } catch (e: Exception) {
            // Any other exception's message becomes the error, which may be null.
            loadingStateFlow.value = e.message
        } finally {
            loadingState.value = false
        }
    }
}
