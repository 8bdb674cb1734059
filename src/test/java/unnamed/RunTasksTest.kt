package unnamed

import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import java.io.File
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
        val factory = RunTasksViewModelFactory(app, app.stateHolder, app.cacheStore, app.transferViewModel, app.scheduleSettings,
            app.secondaryStateHolder, app.statusNotifier)
        val viewModel = factory.a(BackupSettingsViewModel::class.java) as BackupSettingsViewModel
        TestWork.await { viewModel.apiService.value != Flags.CHECKING }
        return viewModel
    }

    /** One of the screen's setters (StateUpdateContinuation ids 11-25). */
    private fun set(viewModel: BackupSettingsViewModel, id: Int, value: Any) {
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

        assertEquals(true, TestWork.operation(app) { TaskRunner(20, viewModel).a() }.succeeded)
        val snapshot = TestWork.snapshots(repository, "pw").single().jsonObject
        assertEquals(listOf("restoid", "backup"), snapshot.getValue("tags").jsonArray.map { it.jsonPrimitive.content })
        val listing = ResticHost.restic(repository, "pw", "ls", "latest")
        assertTrue(listing.contains(data.path + "/settings.txt"))
        assertTrue(listing.contains(docs.path + "/a.txt"))
        val metadata = Json.parseToJsonElement(ResticHost.restic(repository, "pw", "dump", "latest",
            listing.lines().single { it.endsWith("/restoid.json") })).jsonObject
        assertTrue(metadata.getValue("apps").jsonObject.containsKey("com.example.notes"))
        assertTrue(metadata.getValue("customDirectories").jsonObject.containsKey(docs.path))
        // The choices are kept for the next visit.
        assertEquals(setOf("com.example.notes"), app.secondaryStateHolder.let { (it.primary as android.content.SharedPreferences) }
            .getStringSet("runtasks_selected_packages", null))

        TestWork.operation(app) { TaskRunner(20, viewModel).a() }
        assertEquals(2, TestWork.snapshots(repository, "pw").size)
        // Forget with keep-last 1 (and the default daily, weekly, monthly rules), then check.
        set(viewModel, 23, true)
        set(viewModel, 16, 1)
        assertEquals(true, TestWork.operation(app) { TaskRunner(20, viewModel).a() }.succeeded)
        assertEquals(1, TestWork.snapshots(repository, "pw").size)
    }

    @Test
    fun nothingToDoOrNoAppShowsTheValidationMessageAndRunsNothing() {
        val viewModel = viewModel()
        set(viewModel, 25, false)
        TaskRunner(20, viewModel).a()
        assertEquals(app.getString(R.string.no_apps_selected_title), state(viewModel).transfer.title)

        set(viewModel, 20, false)
        TaskRunner(20, viewModel).a()
        assertEquals(app.getString(R.string.nothing_to_do_title), state(viewModel).transfer.title)
        assertEquals(app.getString(R.string.nothing_to_do_message), state(viewModel).transfer.detail)
        assertNull((app.statusNotifier.tracker as OperationTracker).current().type)
        assertFalse(SuspendCall.running(app.statusNotifier.workManager as androidx.work.WorkManager))
    }

    @Test
    fun failedStepEndsTheOperationWithItsError() {
        val notifier = app.statusNotifier
        val payload = RunTasksPayload(TestWork.addRepository(repository, "pw"), true, ScheduleTaskMapper(true, true, true, false, false, false, true),
            emptyList(), emptyMap(), listOf(File(temp.root, "missing").path), false, false, false, false, false, 1, 0, 0, 0, null)
        val state = TestWork.operation(app) {
            assertTrue(runBlocking { notifier.runWithLock(TaskKind.RUN_TASKS, TaskDispatcher(0, notifier, payload)) })
        }
        assertEquals(false, state.succeeded)
        assertEquals(app.getString(R.string.no_apps_selected_message), state.progress.error)
    }
}
