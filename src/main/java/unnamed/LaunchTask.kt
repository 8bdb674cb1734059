/*
 * Carries a snapshot list and a view model into a suspend body that clears stale cache files.
 * Every file in the last repository's cache folder whose snapshot id is not in items goes to
 * BackupFileTask with kind 0.
 */
package unnamed

/**
 * A suspend lambda the snapshot list launches. Kind 20 runs after a list is published: it drops the cached
 * metadata of snapshots that are no longer in the repository.
 */
class LaunchTask(
    @JvmField val viewModel: SnapshotsViewModel,
    @JvmField val items: List<*>,
    continuation: v40<Any?>?,
    @JvmField val kind: Int,
) : o03(2, continuation), iu0<Any?, Any?, Any?> {
    /**
     * Each start builds a fresh copy through o and runs its body at once.
     */
    override fun h(scope: Any?, continuation: Any?): Any? =
        (o(continuation as v40<Any?>?, scope) as LaunchTask).s(kotlin.Unit)

    override fun o(completion: v40<Any?>?, value: Any?): v40<Any?> = LaunchTask(viewModel, items, completion, kind)

    override fun s(result: Any?): Any? {
        hp0.S(result)
        // Nothing happens unless there is a last repository id, a profile with a restic id, and an
        // existing cache folder.
        val id = viewModel.lastRepositoryId ?: return kotlin.Unit
        val location = viewModel.store.findEntry(id)?.resticId ?: return kotlin.Unit
        val listed = items.mapNotNull { (it as SnapshotItem).snapshot?.id }.toSet()
        val cached = java.io.File(viewModel.client.baseDir, location).list() ?: return kotlin.Unit
        for (name in cached) {
            val snapshotId = name.removeSuffix(".json")
            if (snapshotId !in listed) BackupFileTask(viewModel.client, location, snapshotId, null, 0).s(kotlin.Unit)
        }
        return kotlin.Unit
    }
}
