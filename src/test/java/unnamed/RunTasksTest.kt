/*
 * Exercises the run-tasks view model and the worker behind it against a local repository. It
 * covers backups of an app and a directory, forget, validation when nothing is chosen, failed and
 * stopped runs, and the parsing of restic's JSON progress lines. viewModel() adds the repository
 * and waits for the status check to finish before any setter is used. set() calls a setter chosen
 * by numeric id, and state() reads the current UI state. Runs start either from the view model or
 * directly through runWithLock with a RunTasksPayload, and TestWork.operation or the tracker
 * reports how they ended.
 */
package unnamed

import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import io.github.cyvarex.restoid.work.HeavyOperationWorker
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Run tasks from its screen's view model: the floating button (TaskRunner 20) backs up and maintains through WorkManager. */
@RunWith(RobolectricTestRunner::class)
class RunTasksTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val app: RestoidApplication = ResticHost.app().also { TestWork.init(it) }
    private val repository by lazy { temp.newFolder("repo") }

    private fun viewModel(): BackupSettingsViewModel {
        TestWork.addRepository(repository, "pw")
        val factory = RunTasksViewModelFactory(app, app.rootAccess, app.cacheStore, app.transferViewModel, app.scheduleSettings,
            app.userPreferences, app.statusNotifier)
        val viewModel = factory.a(BackupSettingsViewModel::class.java) as BackupSettingsViewModel
        // Waiting here means every test starts from a view model whose status check has finished.
        TestWork.await { viewModel.apiService.value != Flags.CHECKING }
        return viewModel
    }

    /** One of the screen's setters (StateUpdateContinuation ids 11-25). */
    private fun set(viewModel: BackupSettingsViewModel, id: Int, value: Any) {
        // The id picks the setter, and value must match that setter's parameter type: a package
        // name, a path, a boolean or an Int.
        StateUpdateContinuation(1, viewModel, BackupSettingsViewModel::class.java, "set", "set", 0, id).invokeSuspend(value)
    }

    private fun state(viewModel: BackupSettingsViewModel) = viewModel.uiState.value

    @Test
    fun backsUpAppAndDirectoryThenForgetKeepsOne() {
        val data = temp.newFolder("notes").also { File(it, "settings.txt").writeText("v1") }
        TestWork.install(app, "com.example.notes", 3, data)
        val docs = temp.newFolder("docs").also { File(it, "a.txt").writeText("hello") }
        val viewModel = viewModel()
        set(viewModel, 11, "com.example.notes")
        set(viewModel, 14, docs.path)
        set(viewModel, 21, true)

        // TestWork.operation returns the run's end state, holding succeeded and the last progress.
        val done = TestWork.operation(app) { TaskRunner(20, viewModel).a() }
        assertEquals(true, done.succeeded)
        // restic's summary counts settings.txt, a.txt and restoid.json; the row shows them as the last backup.
        assertEquals(3, done.progress.filesDone)
        assertEquals(3, done.progress.filesTotal)
        // Idling lets the view model take in the finished run before its last-backup fields are
        // read.
        TestWork.idle()
        assertEquals(3, state(viewModel).lastBackupFileCount)
        // The row's size equals the bytes the operation reported as done.
        assertEquals(done.progress.bytesDone, state(viewModel).lastBackupSize)
        assertTrue(state(viewModel).lastBackupTime!! > 0)
        val snapshot = TestWork.snapshots(repository, "pw").single().jsonObject
        // Tags come out in the order restoid, then backup.
        assertEquals(listOf("restoid", "backup"), snapshot.getValue("tags").jsonArray.map { it.jsonPrimitive.content })
        val listing = ResticHost.restic(repository, "pw", "ls", "latest")
        assertTrue(listing.contains(data.path + "/settings.txt"))
        assertTrue(listing.contains(docs.path + "/a.txt"))
        // The metadata path is the single line of the listing ending in /restoid.json, and dump
        // prints its JSON.
        val metadata = Json.parseToJsonElement(ResticHost.restic(repository, "pw", "dump", "latest",
            listing.lines().single { it.endsWith("/restoid.json") })).jsonObject
        assertTrue(metadata.getValue("apps").jsonObject.containsKey("com.example.notes"))
        assertTrue(metadata.getValue("customDirectories").jsonObject.containsKey(docs.path))
        // The choices are kept for the next visit.
        assertEquals(setOf("com.example.notes"), app.userPreferences.let { (it.primary as android.content.SharedPreferences) }
            .getStringSet("runtasks_selected_packages", null))

        // A second run with the same choices adds a second snapshot.
        TestWork.operation(app) { TaskRunner(20, viewModel).a() }
        assertEquals(2, TestWork.snapshots(repository, "pw").size)
        // Forget with keep-last 1 (and the default daily, weekly, monthly rules), then check.
        set(viewModel, 23, true)
        set(viewModel, 16, 1)
        // The third run must still succeed after forgetting down to one snapshot.
        assertEquals(true, TestWork.operation(app) { TaskRunner(20, viewModel).a() }.succeeded)
        assertEquals(1, TestWork.snapshots(repository, "pw").size)
    }

    @Test
    fun nothingToDoOrNoAppShowsTheValidationMessageAndRunsNothing() {
        val viewModel = viewModel()
        set(viewModel, 25, false)
        // With setter 25 false, the run stops at validation with the no-apps title instead of
        // starting work.
        TaskRunner(20, viewModel).a()
        assertEquals(app.getString(R.string.no_apps_selected_title), state(viewModel).transfer.title)

        set(viewModel, 20, false)
        // Once setter 20 is also false, the nothing-to-do title and message replace the no-apps
        // one, so that check takes precedence when both apply.
        TaskRunner(20, viewModel).a()
        assertEquals(app.getString(R.string.nothing_to_do_title), state(viewModel).transfer.title)
        assertEquals(app.getString(R.string.nothing_to_do_message), state(viewModel).transfer.detail)
        // A validation stop leaves no tracked operation and no running work.
        assertNull((app.statusNotifier.tracker as OperationTracker).current().type)
        assertFalse(SuspendCall.running(app.statusNotifier.workManager as androidx.work.WorkManager))
    }

    @Test
    fun failedStepEndsTheOperationWithItsError() {
        val notifier = app.statusNotifier
        // The payload names no packages and a directory that does not exist.
        val payload = RunTasksPayload(TestWork.addRepository(repository, "pw"), true, ScheduleTaskMapper(true, true, true, false, false, false, true),
            emptyList(), emptyMap(), listOf(File(temp.root, "missing").path), false, false, false, false, false, 1, 0, 0, 0, null)
        val state = TestWork.operation(app) {
            // runWithLock returns true because the run starts. The failure shows only in the final
            // state.
            assertTrue(runBlocking { notifier.runWithLock(TaskType.RUN_TASKS, TaskDispatcher(0, notifier, payload)) })
        }
        assertEquals(false, state.succeeded)
        // The failing step's message is what the tracker keeps as progress.error.
        assertEquals(app.getString(R.string.no_apps_selected_message), state.progress.error)
    }

    @Test
    fun backupStatusReadsResticsStatusAndSummaryLines() {
        // A status line fills the file and byte counts. percent_done 0.25 becomes fraction and the
        // first entry of current_files becomes currentFile, and the line is not finished.
        val status = HeavyOperationWorker.backupStatus("""{"message_type":"status","seconds_elapsed":2,"percent_done":0.25,"total_files":40,"files_done":10,"total_bytes":4000,"bytes_done":1000,"current_files":["/data/a","/data/b"]}""")!!
        assertEquals(listOf(10, 40), listOf(status.filesDone, status.filesTotal))
        assertEquals(listOf(1000L, 4000L), listOf(status.bytesDone, status.bytesTotal))
        assertEquals("/data/a", status.currentFile)
        assertEquals(0.25f, status.fraction)
        assertFalse(status.finished)
        // A summary line has no separate total, so total_files_processed 40 fills both filesDone
        // and filesTotal, and total_bytes_processed 4000 fills bytesDone. The line is finished.
        val summary = HeavyOperationWorker.backupStatus("""{"message_type":"summary","files_new":1,"total_files_processed":40,"total_bytes_processed":4000,"snapshot_id":"ab12"}""")!!
        assertEquals(listOf(40, 40), listOf(summary.filesDone, summary.filesTotal))
        assertEquals(4000L, summary.bytesDone)
        assertTrue(summary.finished)
        // Errors and plain text are no progress.
        assertNull(HeavyOperationWorker.backupStatus("""{"message_type":"error","error":{},"item":"/x"}"""))
        assertNull(HeavyOperationWorker.backupStatus("Fatal: unable to open repository"))
    }

    @Test
    fun stopEndsARunningBackupWithoutSnapshotOrLock() {
        // The work runs on a thread of its own, as on the device, so that it can be stopped while it runs.
        TestWork.init(app, Executors.newSingleThreadExecutor())
        // 2000 small files keep the backup running long enough for the stop to arrive while it is
        // still going.
        val many = temp.newFolder("many").also { folder -> repeat(2000) { File(folder, "f$it.txt").writeText("file $it") } }
        val notifier = app.statusNotifier
        val tracker = notifier.tracker as OperationTracker
        val payload = RunTasksPayload(TestWork.addRepository(repository, "pw"), true, ScheduleTaskMapper(true, true, true, false, false, false, true),
            emptyList(), emptyMap(), listOf(many.path), false, false, false, false, false, 1, 0, 0, 0, null)
        assertTrue(runBlocking { notifier.runWithLock(TaskType.RUN_TASKS, TaskDispatcher(0, notifier, payload)) })
        // Waiting for running keeps the stop from being sent before the worker has started.
        TestWork.await { tracker.current().running }

        // stop returns a Job, and joining it lets the stop request complete before the tracker is
        // checked.
        runBlocking { ChildScreenKt.stop(notifier, TaskType.RUN_TASKS).join() }
        TestWork.await { tracker.current().succeeded != null }
        // The worker ends with the stop as its error; awaitCompletion, when it writes last, as the message.
        val progress = tracker.current().progress
        // The expected text is operation_stopped formatted with the tasks operation's name.
        assertTrue(app.getString(R.string.operation_stopped, app.getString(R.string.operation_tasks)) in listOf(progress.error, progress.message))
        assertFalse(SuspendCall.running(notifier.workManager as androidx.work.WorkManager))
        // No snapshot was saved.
        assertEquals(0, TestWork.snapshots(repository, "pw").size)
        // list locks prints nothing when no lock is left, so its trimmed output is empty.
        assertEquals("", ResticHost.restic(repository, "pw", "list", "locks").trim())
    }
}
