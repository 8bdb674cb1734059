/*
 * Keeps the stored schedules and their WorkManager jobs in step. save, remove and setEnabled
 * resolve repoKey to a resticId through profileStore and do nothing when no entry matches. The
 * stored list is keyed by that resticId, while the work input carries the original repoKey. save
 * upserts by id and then calls schedule, which enqueues or cancels the unique periodic work named
 * by workName.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import io.github.cyvarex.restoid.work.ScheduleWorker
import java.util.concurrent.TimeUnit

/**
 * The schedules of the repositories: saving one (re)enqueues its periodic ScheduleWorker with repo_key and
 * schedule_id, disabling or removing it cancels that work, and [submit] runs one now. It also answers the editor's
 * search for the schedules of a repository ([searchService]).
 */
class ScheduleScope(
    @JvmField val context: Context,
    @JvmField val repository: ScheduleRepository,
    @JvmField val profileStore: ProfileStore,
) {
    @JvmField
    val searchService: ScheduleScope = this

    /** Saves [record] among the schedules of the repository [repoKey] and (re)schedules it. */
    fun save(repoKey: String, record: ScheduleRecord) {
        val key = profileStore.findEntry(repoKey)?.resticId ?: return
        val schedules = repository.load(key).toMutableList()
        val index = schedules.indexOfFirst { it.id == record.id }
        // The first record with the same id is replaced in place, keeping its position, and a new
        // id is appended at the end.
        if (index == -1) schedules.add(record) else schedules[index] = record
        repository.save(key, schedules)
        schedule(repoKey, record)
    }

    fun remove(repoKey: String, scheduleId: String) {
        val key = profileStore.findEntry(repoKey)?.resticId ?: return
        repository.save(key, repository.load(key).filterNot { it.id == scheduleId })
        // The work is cancelled only after the list is rewritten, and not at all when repoKey has
        // no entry.
        WorkManager.getInstance(context).cancelUniqueWork(workName(scheduleId))
    }

    fun setEnabled(repoKey: String, scheduleId: String, enabled: Boolean) {
        val key = profileStore.findEntry(repoKey)?.resticId ?: return
        // An unknown schedule id changes nothing; otherwise the copy goes through save, so
        // schedule then enqueues or cancels its work.
        repository.load(key).firstOrNull { it.id == scheduleId }?.let { save(repoKey, it.copy(enabled = enabled)) }
    }

    /** An enabled schedule gets its periodic work (kept if it already runs at that period), a disabled one loses it. */
    fun schedule(repoKey: String, record: ScheduleRecord) {
        val workManager = WorkManager.getInstance(context)
        if (!record.enabled) {
            workManager.cancelUniqueWork(workName(record.id))
            return
        }
        val constraints = Constraints.Builder()
            .setRequiresCharging(record.conditions.requiresCharging)
            .setRequiredNetworkType(if (record.conditions.requiresUnmeteredNetwork) NetworkType.UNMETERED else NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(record.conditions.requiresBatteryNotLow)
            .build()
        // An hours value of 0 or less is raised to 1, e.g. hours 0 runs hourly.
        val request = PeriodicWorkRequest.Builder(ScheduleWorker::class.java, record.hours.coerceAtLeast(1).toLong(), TimeUnit.HOURS)
            .setConstraints(constraints)
            .setInputData(input(repoKey, record.id))
            .addTag(TAG)
            .build()
        // UPDATE keeps an already enqueued work of this name and updates its request, so an edit
        // changes the period and constraints without adding a second job.
        workManager.enqueueUniquePeriodicWork(workName(record.id), ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    /** Runs the schedule [record] of the repository [repoKey] once now (the list's run now); the stored record stays as it is. */
    fun submit(repoKey: String, record: ScheduleRecord) {
        // This request has no constraints and no unique name, so each call enqueues another
        // independent run, even while a periodic run is pending.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(ScheduleWorker::class.java).setInputData(input(repoKey, record.id)).addTag(TAG).build())
    }

    /**
     * Only repo_key and schedule_id go into the input, not the record itself.
     */
    private fun input(repoKey: String, scheduleId: String) = Data.Builder().putString("repo_key", repoKey).putString("schedule_id", scheduleId).build()

    /** The schedules of the repository whose schedule key is [key] (SuspendActionCoroutine 8 calls it with its frame). */
    fun search(key: String?, continuation: Any?): Any = repository.load(key)

    companion object {
        const val TAG = "schedule"

        // Each schedule gets its own unique work name, e.g. id abc gives schedule_abc. schedule
        // and remove must build it the same way to reach the same work.
        @JvmStatic
        fun workName(scheduleId: String) = "schedule_$scheduleId"
    }
}
