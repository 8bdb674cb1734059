/*
 * Keeps each snapshot's metadata as JSON under the app's files folder, one folder per repository
 * id and one file per snapshot id. save encodes and writes on the IO dispatcher itself. load,
 * delete and fetchDetails hand the file work to BackupFileTask, using kind 1 for reading and kind
 * 0 for deleting, and cast what it returns.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The snapshot metadata cache: each snapshot's restoid.json, kept as baseDir/<repository id>/<snapshot id>.json.
 */
class ImageLoader(context: Context) {
    @JvmField
    val baseDir: File = File(context.filesDir, "snapshot_metadata")

    @JvmField
    val json = JsonFormat()

    suspend fun load(repositoryId: String, snapshotId: String): RestoidMetadata? = withContext(Dispatchers.IO) {
        BackupFileTask(this@ImageLoader, repositoryId, snapshotId, null, 1).s(kotlin.Unit) as RestoidMetadata?
    }

    suspend fun save(repositoryId: String, snapshotId: String, metadata: RestoidMetadata) = withContext(Dispatchers.IO) {
        val folder = File(baseDir, repositoryId)
        // mkdirs creates the repository folder on a snapshot's first save, and writeText then
        // replaces any earlier file for the same snapshot.
        folder.mkdirs()
        File(folder, "$snapshotId.json").writeText(json.encode(RestoidMetadataSerializer.INSTANCE, metadata))
    }

    suspend fun delete(repositoryId: String, snapshotId: String): Boolean = withContext(Dispatchers.IO) {
        BackupFileTask(this@ImageLoader, repositoryId, snapshotId, null, 0).s(kotlin.Unit) as Boolean
    }

    /** The snapshot list's details of one snapshot: its cached metadata, read at once (a small file). */
    fun fetchDetails(repositoryId: String?, snapshotId: String, continuation: v40<Any?>?): Any? {
        // This runs on the calling thread, not on IO. A null repositoryId gives details with null
        // metadata.
        val metadata = if (repositoryId == null) null else BackupFileTask(this, repositoryId, snapshotId, null, 1).s(kotlin.Unit) as RestoidMetadata?
        return SnapshotDetails(metadata)
    }
}
