/*
 * Runs one stored backup schedule as a foreground WorkManager job. It reads the repository key and
 * schedule id from the input, resolves the profile and its schedule list, and passes a payload
 * built from the schedule's details to a dispatcher under the notifier's lock. On success it
 * stamps the schedule's last run and saves the list back. Missing input, profile or schedule fails
 * the work, a disabled schedule succeeds without running, and a failed locked run asks for a
 * retry.
 */
package io.github.cyvarex.restoid.work

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import unnamed.ProfileEntry
import unnamed.RunTasksPayload
import unnamed.ScheduleDetails
import unnamed.ScheduleRecord
import unnamed.ScheduleRepository
import unnamed.StatusNotifier
import unnamed.TaskDispatcher
import unnamed.TaskType
import unnamed.TransferState
import unnamed.TransferViewModel

class ScheduleWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    val app: RestoidApplication = applicationContext as RestoidApplication

    override suspend fun doWork(): Result {
        val input = inputData
        app.cacheStore.refresh()

        val progress = TransferState(applicationContext.getString(R.string.progress_scheduled))
        val engine: TransferViewModel = app.transferViewModel
        val title: String = applicationContext.getString(R.string.action_backup)
        val notification: Notification = engine.notification(title, progress)
        val foregroundInfo = ForegroundInfo(1, notification, 1)
        // Foreground status is set before any input is checked, so even a run that fails on a
        // missing key first shows the scheduled-progress notification.
        setForeground(foregroundInfo)

        val repoKey = input.getString("repo_key") ?: return Result.failure()

        val scheduleId = input.getString("schedule_id") ?: return Result.failure()

        val profile: ProfileEntry? = app.cacheStore.findEntry(repoKey)
        if (profile == null) {
            return Result.failure()
        }

        // Schedules are loaded and saved under the profile's resticId, not under repoKey; a
        // profile without one fails the work.
        val scheduleKey: String = profile.resticId ?: return Result.failure()

        val scheduleRepository: ScheduleRepository = app.scheduleScope.repository
        val schedules: MutableList<ScheduleRecord> = scheduleRepository.load(scheduleKey).toMutableList()

        val index: Int = schedules.indexOfFirst { it.id == scheduleId }
        if (index == -1) {
            return Result.failure()
        }

        val schedule: ScheduleRecord = schedules[index]
        val details: ScheduleDetails = schedule.details
        if (!schedule.enabled) {
            return Result.success(Data.EMPTY)
        }

        // Without backupApps the schedule's packages and their parts are left out; the run backs up
        // at all if it backs up apps or has directories.
        val selective: Boolean = details.backupApps
        val request = RunTasksPayload(repoKey, details.backupApps || !details.directories.isEmpty(), details.defaultParts, if (selective) details.packages else emptyList(), if (selective) details.parts else emptyMap(), details.directories, details.unlock, details.forget, details.prune, details.check, details.readData, details.keepLast, details.keepDaily, details.keepWeekly, details.keepMonthly, schedule.name)
        val notifier: StatusNotifier = app.statusNotifier
        val dispatcher = TaskDispatcher(0, notifier, request)
        // When runWithLock returns false the work is retried, and the schedule is neither stamped
        // nor saved.
        val ok: Boolean = notifier.runWithLock(TaskType.RUN_TASKS, dispatcher)
        if (!ok) {
            return Result.retry()
        }

        val currentTimeMillis = System.currentTimeMillis()
        // lastRunFailed is only ever cleared here, because a failed run returns early.
        schedules[index] = schedule.copy(lastRun = currentTimeMillis, lastRunFailed = false)

        // The whole list is written back, with only the entry at index replaced.
        scheduleRepository.save(scheduleKey, schedules)

        return Result.success(Data.EMPTY)
    }
}
