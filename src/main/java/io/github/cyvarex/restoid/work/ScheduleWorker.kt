package io.github.cyvarex.restoid.work

import android.app.Notification
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import unnamed.InitialSelection
import unnamed.InitialState
import unnamed.ProfileEntry
import unnamed.ScheduleDetails
import unnamed.ScheduleRecord
import unnamed.ScheduleRepository
import unnamed.StatusNotifier
import unnamed.TaskDispatcher
import unnamed.TaskKind
import unnamed.TaskRequest
import unnamed.TransferState
import unnamed.TransferViewModel

class ScheduleWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    val app: RestoidApplication = applicationContext as RestoidApplication



    override suspend fun doWork(): Result {
        val input = inputData
        app.h().p()



        val progress = TransferState(applicationContext.getString(R.string.progress_scheduled))
        val viewModel: TransferViewModel = app.c()
        val title: String = applicationContext.getString(R.string.action_backup)
        val notification: Notification = viewModel.a(title, progress)
        val foregroundInfo = ForegroundInfo(1, notification, 1)
        // Promoted to foreground before any input is checked, so every early return below still
        // runs with this notification shown.
        setForeground(foregroundInfo)



        val repoKey = input.getString("repo_key") ?: return Result.failure()

        val scheduleId = input.getString("schedule_id") ?: return Result.failure()



        val profile: ProfileEntry? = app.h().h(repoKey)
        if (profile == null) {
            return Result.failure()
        }



        val scheduleKey: String = profile.d ?: return Result.failure()

        val scheduleRepository: ScheduleRepository = app.b()
        val loaded: List<ScheduleRecord> = scheduleRepository.c(scheduleKey)
        val schedules: MutableList<ScheduleRecord> = loaded.toMutableList()

        val index: Int = schedules.indexOfFirst { it.a == scheduleId }
        if (index == -1) {
            return Result.failure()
        }

        val schedule: ScheduleRecord = schedules[index]
        val enabled: Boolean = schedule.g
        val details: ScheduleDetails = schedule.d
        // A disabled schedule counts as success, so WorkManager does not retry it.
        if (!enabled) {
            return Result.success(Data.EMPTY)
        }

        val selective: Boolean = details.a
        // When details.a is false, details.c and details.d are replaced by the initial defaults.
        // The second argument is true if details.a is set or details.e is non-empty.
        val request = TaskRequest(repoKey, details.a || !details.e.isEmpty(), details.b, if (selective) details.c else InitialState.e, if (selective) details.d else InitialSelection.e, details.e, details.f, details.g, details.h, details.i, details.j, details.k, details.l, details.m, details.n, schedule.b)
        val notifier: StatusNotifier = app.f()
        val dispatcher = TaskDispatcher(0, notifier, request)
        val ok: Boolean = notifier.runWithLock(TaskKind.RUN_TASKS, dispatcher)
        // A false result asks WorkManager to retry, and the schedule record is left unchanged.
        if (!ok) {
            return Result.retry()
        }

        val currentTimeMillis = System.currentTimeMillis()
        // Stamped only after a successful run. The whole list is written back, so the other
        // schedules under scheduleKey are kept.
        schedules[index] = schedule.copy(f = currentTimeMillis, h = false)



        app.b().j(scheduleKey, schedules)

        return Result.success(Data.EMPTY)
    }
}
