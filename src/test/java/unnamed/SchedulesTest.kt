/*
 * Tests schedules end to end. The editor's view model saves a schedule, WorkManager runs the
 * periodic ScheduleWorker, and each run backs up the chosen directory and stamps lastRun on the
 * stored record. viewModel() adds the repository and waits for the status check. save() starts a
 * new schedule, fills it through the editor's setters, saves it and returns the list the view
 * model then shows. stored() reads records straight from the schedule repository, keyed by the
 * repository's restic id, so assertions see what the worker wrote. One test instead drives
 * MainActivity by tapping labelled controls.
 */
package unnamed

import android.os.Looper
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import io.github.cyvarex.restoid.MainActivity
import io.github.cyvarex.restoid.MainActivityTest
import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import io.github.cyvarex.restoid.work.ScheduleWorker
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Schedules from the editor's view model: saving enqueues the periodic ScheduleWorker, whose run backs up and stamps;
 * run now runs it once. The editor's title and its return to the list from the screens.
 */
@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val app: RestoidApplication = ResticHost.app()
    /**
     * workManager is the instance TestWork.init returns, used to query and enqueue work directly.
     */
    private val workManager = TestWork.init(app)
    private val repository by lazy { temp.newFolder("repo") }

    private fun viewModel(): ScheduleViewModel {
        TestWork.addRepository(repository, "pw")
        val factory = ScheduleViewModelFactory(app, app.scheduleScope, app.cacheStore, app.scheduleSettings, app.rootAccess)
        val viewModel = factory.a(ScheduleViewModel::class.java) as ScheduleViewModel
        TestWork.await { viewModel.statusFlow.value != Flags.CHECKING }
        return viewModel
    }

    /** One of the editor's setters (EditorActionHandler ids 0-14). */
    private fun set(viewModel: ScheduleViewModel, id: Int, value: Any) {
        // EditorActionHandler calls the editor setter chosen by id, and value must match that
        // setter's type.
        EditorActionHandler(1, viewModel, ScheduleViewModel::class.java, "set", "set", 0, id).i(value)
    }

    /** Fills the form with a directory and saves it as the floating button does (ViewModelAction 0). */
    private fun save(viewModel: ScheduleViewModel, directory: File?): List<ScheduleRecord> {
        viewModel.newSchedule()
        // Fields are set only after the new form has finished loading.
        TestWork.await { !viewModel.uiState.value.loading }
        // The name goes through its own setter, so every saved schedule is named Nightly.
        StateUpdateContinuation(1, viewModel, ScheduleViewModel::class.java, "setName", "setName", 0, 26).invokeSuspend("Nightly")
        set(viewModel, 0, false)
        set(viewModel, 5, false)
        // With no directory there is nothing to do, which the disabling test uses to reach
        // validation.
        if (directory != null) {
            set(viewModel, 9, directory.path)
            set(viewModel, 1, true)
        }
        // The save action receives the record built from the current UI state.
        ViewModelAction(viewModel, viewModel.buildSchedule(viewModel.uiState.value), 0).a()
        // Idling lets the save finish and the list refresh before searchState is read.
        TestWork.idle()
        @Suppress("UNCHECKED_CAST")
        return viewModel.searchState.value.results as List<ScheduleRecord>
    }

    /**
     * single() holds because every test adds exactly one repository.
     */
    private fun stored() = app.scheduleScope.repository.load(app.cacheStore.profiles.value.single().resticId)

    @Test
    fun savedScheduleIsEnqueuedPeriodicallyAndItsRunBacksUpAndStamps() {
        val docs = temp.newFolder("docs").also { File(it, "a.txt").writeText("hello") }
        val viewModel = viewModel()
        val record = save(viewModel, docs).single()
        assertEquals("Nightly", record.name)
        assertEquals(listOf(docs.path), record.details.directories)

        // The unique work name comes from the record id, and the period is checked as 24 hours in
        // milliseconds.
        val info = workManager.getWorkInfosForUniqueWork(ScheduleScope.workName(record.id)).get().single()
        assertEquals(TimeUnit.HOURS.toMillis(24), info.periodicityInfo!!.repeatIntervalMillis)
        // WorkInfo does not carry a request's input data, so the input is read from WorkManager's
        // work database.
        val input = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input
        assertEquals(app.cacheStore.profiles.value.single().repoKey, input.getString("repo_key"))
        assertEquals(record.id, input.getString("schedule_id"))

        // WorkManager starts the first period at once; the run stamps once the backup is queued.
        val tracker = app.statusNotifier.tracker as OperationTracker
        // Both the stamp and the tracked operation's end are awaited, so the snapshot count that
        // follows is final.
        TestWork.await { stored().single().lastRun > 0 && tracker.current().succeeded != null }
        assertEquals(true, tracker.current().succeeded)
        assertEquals(1, TestWork.snapshots(repository, "pw").size)

        // Once its period has passed, it runs again by itself.
        val firstRun = stored().single().lastRun
        // Advancing the main looper by 25 hours, past one 24-hour period, lets the periodic work
        // run again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25))
        TestWork.await { stored().single().lastRun > firstRun }
        assertEquals(2, TestWork.snapshots(repository, "pw").size)
    }

    @Test
    fun runNowRunsTheScheduleOnceKeepingItsRecordAndTheListShowsTheRun() {
        val viewModel = viewModel()
        // The list's record as drawn before the first run stamped it.
        val listed = save(viewModel, temp.newFolder("docs")).single().copy(lastRun = 0L)
        val tracker = app.statusNotifier.tracker as OperationTracker
        TestWork.await { stored().single().lastRun > 0 && tracker.current().succeeded != null }
        val firstRun = stored().single().lastRun

        // Run now gets the record with lastRun 0 and must still succeed.
        assertEquals(true, TestWork.operation(app) { ViewModelAction(viewModel, listed, 1).a() }.succeeded)
        // lastRun moving past the first run shows that the manual run stamped the same stored
        // record.
        TestWork.await { stored().single().lastRun > firstRun }
        assertEquals(2, TestWork.snapshots(repository, "pw").size)
        @Suppress("UNCHECKED_CAST")
        assertEquals(stored().single().lastRun, (viewModel.searchState.value.results as List<ScheduleRecord>).single().lastRun)
    }

    @Test
    fun editorIsTitledByWhatItEditsAndEachSaveReturnsToTheList() {
        TestWork.addRepository(repository, "pw")
        // The activity is built through Robolectric. Screens are reached by tapping text, and
        // screen returns the texts now shown.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun tap(text: String): List<String> {
            assertTrue(text, MainActivityTest.click(activity.findViewById(android.R.id.content), text))
            return MainActivityTest.screen(activity)
        }
        MainActivityTest.screen(activity)
        tap(app.getString(R.string.title_schedules))
        // Add opens the editor titled for a new schedule, and submit saves it.
        assertTrue(tap(app.getString(R.string.add)).contains(app.getString(R.string.title_new_schedule)))
        tap(app.getString(R.string.submit))
        // Edit opens the editor titled for editing.
        assertTrue(tap(app.getString(R.string.edit)).contains(app.getString(R.string.title_edit_schedule)))
        val list = tap(app.getString(R.string.submit))
        assertTrue(list.contains(app.getString(R.string.title_schedules)))
        // After that save the list is shown and not the repositories screen, so submit went back
        // exactly one screen.
        assertFalse(list.contains(app.getString(R.string.repositories)))
        // The first run started by the save is awaited, so the test ends with no run still in
        // progress.
        TestWork.await { stored().single().lastRun > 0 && (app.statusNotifier.tracker as OperationTracker).current().succeeded != null }
    }

    @Test
    fun disablingCancelsTheWorkAndADisabledRunMakesNoSnapshot() {
        val viewModel = viewModel()
        // Without anything to do the form shows the validation error and nothing is saved.
        assertTrue(save(viewModel, null).isEmpty())
        // The validation message sits in the UI state's error field.
        assertEquals(app.getString(R.string.nothing_to_do_message), viewModel.uiState.value.error)
        // id stays null because no schedule was created.
        assertNull(viewModel.uiState.value.id)

        val record = save(viewModel, temp.newFolder("docs")).single()
        TestWork.await { stored().single().lastRun > 0 && (app.statusNotifier.tracker as OperationTracker).current().succeeded != null }
        val snapshots = TestWork.snapshots(repository, "pw").size
        val lastRun = stored().single().lastRun
        viewModel.setScheduleEnabled(record, false)
        // All work under the record's unique name must be cancelled once it is disabled.
        val infos = workManager.getWorkInfosForUniqueWork(ScheduleScope.workName(record.id)).get()
        assertTrue(infos.all { it.state == WorkInfo.State.CANCELLED })

        // A one-time request with the same input as the periodic work runs ScheduleWorker for the
        // disabled schedule. It must succeed with no new snapshot and no change to lastRun.
        val input = Data.Builder().putString("repo_key", app.cacheStore.profiles.value.single().repoKey)
            .putString("schedule_id", record.id).build()
        val request = OneTimeWorkRequest.Builder(ScheduleWorker::class.java).setInputData(input).build()
        workManager.enqueue(request)
        // isFinished covers succeeded, failed and cancelled alike, so the next line checks which
        // one it was.
        TestWork.await { workManager.getWorkInfoById(request.id).get()!!.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
        assertEquals(snapshots, TestWork.snapshots(repository, "pw").size)
        assertEquals(lastRun, stored().single().lastRun)
    }
}
