/*
 * Backs up an installed test app and a directory into a fresh local repository, then restores them
 * through the restore view model and checks the files on disk. backup() runs the run-tasks
 * operation through the status notifier and returns the id of the last snapshot listed.
 * viewModel() builds the restore view model from the application's shared services and waits until
 * it lists the snapshot's apps. Where an install is expected, results are queued on
 * InstallerSession first. Each test changes the data after the backup, so a restore shows up as
 * the original contents coming back.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInstaller
import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import java.io.File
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Restore from the restore screen's view model: the floating button (TaskRunner 21) brings back a snapshot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [InstallerSession::class])
class RestoreTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * TestWork is initialised as soon as the application is fetched, before any test uses work or
     * repositories.
     */
    private val app: RestoidApplication = ResticHost.app().also { TestWork.init(it) }
    /**
     * The property is lazy because the TemporaryFolder rule creates its root only after the
     * instance is built, so newFolder fails if it is called earlier.
     */
    private val repository by lazy { temp.newFolder("repo") }

    /** Backs up [packageName] and [directory] through run tasks; returns the snapshot id. */
    private fun backup(packageName: String, directory: File): String {
        // The repository is added here, so each test calls backup only once.
        val repoKey = TestWork.addRepository(repository, "pw")
        TestWork.operation(app) {
            val notifier = app.statusNotifier
            val parts = ScheduleTaskMapper(true, true, true, false, false, false, true)
            val payload = RunTasksPayload(repoKey, true, parts, listOf(packageName), emptyMap(), listOf(directory.path),
                false, false, false, false, false, 0, 0, 0, 0, null)
            // The operation's result is not checked here. If no snapshot was made, last() below
            // throws and the test fails.
            kotlinx.coroutines.runBlocking { notifier.runWithLock(TaskType.RUN_TASKS, TaskDispatcher(0, notifier, payload)) }
        }
        // The last listed snapshot is taken as the one just made, and its full id is returned.
        return TestWork.snapshots(repository, "pw").last().jsonObject.getValue("id").jsonPrimitive.content
    }

    /** The restore screen's view model for [snapshotId], once it lists the snapshot's apps. */
    private fun viewModel(snapshotId: String): RestoreViewModel {
        val factory = RestoreViewModelFactory(app, app.cacheStore, app.rootAccess, app.transferViewModel, app.repositoryFacade,
            app.scheduleSettings, app.imageLoader, app.userPreferences, app.statusNotifier, snapshotId.take(8))
        val viewModel = factory.a(RestoreViewModel::class.java) as RestoreViewModel
        // Both the app list and the AVAILABLE status are awaited, so tests never act on a screen
        // that is still loading.
        TestWork.await { viewModel.backups.value.isNotEmpty() && viewModel.status.value == Flags.AVAILABLE }
        return viewModel
    }

    @Test
    fun restoresDirectoryAndAppDataAfterTheyChanged() {
        val data = temp.newFolder("notes-data").also { File(it, "db.txt").writeText("v1") }
        val docs = temp.newFolder("docs").also { File(it, "a.txt").writeText("hello") }
        TestWork.install(app, "com.example.notes", 3, data)
        val viewModel = viewModel(backup("com.example.notes", docs))
        assertEquals("com.example.notes", viewModel.backups.value.single().appInfo.packageName)
        // Only the backed-up directory is offered, and it starts selected.
        assertEquals(mapOf(docs.path to true), viewModel.selectedPaths.value)

        File(data, "db.txt").writeText("changed")
        // The changed data file and the deleted document can only come back through the restore.
        File(docs, "a.txt").delete()
        assertEquals(true, TestWork.operation(app) { TaskRunner(21, viewModel).a() }.succeeded)
        assertEquals("v1", File(data, "db.txt").readText())
        assertEquals("hello", File(docs, "a.txt").readText())
    }

    @Test
    fun downgradeIsLeftOutUnlessAllowed() {
        val data = temp.newFolder("notes-data").also { File(it, "db.txt").writeText("v1") }
        val docs = temp.newFolder("docs")
        TestWork.install(app, "com.example.notes", 3, data)
        val snapshot = backup("com.example.notes", docs)
        // A newer version is installed now, with other data.
        TestWork.install(app, "com.example.notes", 5, data)
        File(data, "db.txt").writeText("v5")
        val viewModel = viewModel(snapshot)
        // The snapshot holds version 3 while version 5 is installed, so the app is marked as a
        // downgrade and starts unselected.
        assertTrue(viewModel.backups.value.single().isDowngrade)
        assertFalse(viewModel.backups.value.single().appInfo.selected)

        // The downgrade app cannot be selected, so with the directories off nothing is left to restore.
        TaskDispatcher(6, viewModel, viewModel.backups.value.single()).invoke()
        StateUpdateContinuation(1, viewModel, RestoreViewModel::class.java, "set", "set", 0, 10).invokeSuspend(false)
        // This run stops at validation, and its reason is read from errorFlow rather than from an
        // operation state.
        TaskRunner(21, viewModel).a()
        assertEquals(app.getString(R.string.restore_nothing_selected), viewModel.errorFlow.value.title)

        StateUpdateContinuation(1, viewModel, RestoreViewModel::class.java, "set", "set", 0, 10).invokeSuspend(true)
        TestWork.operation(app) { TaskRunner(21, viewModel).a() }
        // Directories alone are restored here and the app stays out, so its data keeps the v5
        // content.
        assertEquals("v5", File(data, "db.txt").readText())

        StateUpdateContinuation(1, viewModel, RestoreViewModel::class.java, "setAllowDowngrade", "setAllowDowngrade(Z)V", 0, 7).invokeSuspend(true)
        // Once downgrades are allowed, the same toggle selects the app, and the next run brings
        // back the v1 data.
        TaskDispatcher(6, viewModel, viewModel.backups.value.single()).invoke()
        TestWork.operation(app) { TaskRunner(21, viewModel).a() }
        assertEquals("v1", File(data, "db.txt").readText())
    }

    @Test
    fun installsTheApkWhenTheUserConfirmsThenRestoresTheData() {
        val data = temp.newFolder("notes-data").also { File(it, "db.txt").writeText("v1") }
        val apk = File(temp.newFolder("app", "com.example.notes-1"), "base.apk").also { it.writeText("apk") }
        TestWork.install(app, "com.example.notes", 3, data, apk)
        val snapshot = backup("com.example.notes", temp.newFolder("docs"))
        // restoid.json keeps the granted runtime permission, which a rooted restore grants again.
        val metadata = ResticHost.restic(repository, "pw", "dump", snapshot, File(app.cacheDir, "restoid/restoid.json").path)
        // The file is decoded with the image loader's json instance, and the app's entry must list
        // exactly READ_CONTACTS.
        val apps = (app.imageLoader.json.decode(RestoidMetadataSerializer.INSTANCE, metadata) as RestoidMetadata).apps
        assertEquals(listOf(android.Manifest.permission.READ_CONTACTS), apps.getValue("com.example.notes").permissions)

        File(data, "db.txt").writeText("changed")
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // The first result asks for user action and carries a confirm intent, and the second
        // reports success. The restore must start that activity and then go on to restore the
        // data.
        InstallerSession.results = listOf(
            Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm),
            Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS),
        )
        assertEquals(true, TestWork.operation(app) { TaskRunner(21, viewModel(snapshot)).a() }.succeeded)
        // The confirm intent from the first result is the next activity Robolectric recorded as
        // started.
        assertEquals(confirm.action, shadowOf(app).nextStartedActivity.action)
        assertEquals("v1", File(data, "db.txt").readText())
    }

    @Test
    fun aFailedInstallUnreadableMetadataOrUnreachableRepositoryFailsTheRestore() {
        val data = temp.newFolder("notes-data").also { File(it, "db.txt").writeText("v1") }
        val apk = File(temp.newFolder("app", "com.example.notes-1"), "base.apk").also { it.writeText("apk") }
        TestWork.install(app, "com.example.notes", 3, data, apk)
        val viewModel = viewModel(backup("com.example.notes", temp.newFolder("docs")))
        File(data, "db.txt").writeText("changed")

        // The installer's failure is the restore's error, and the data stays as it is.
        InstallerSession.results = listOf(Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_INCOMPATIBLE)
            .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "INSTALL_FAILED_OLDER_SDK"))
        val failed = TestWork.operation(app) { TaskRunner(21, viewModel).a() }
        // succeeded is false, and the installer's status message becomes progress.error.
        assertEquals(false to "INSTALL_FAILED_OLDER_SDK", failed.succeeded to failed.progress.error)
        assertEquals("changed", File(data, "db.txt").readText())

        // A snapshot without restoid.json cannot restore the apps asked for.
        val plain = temp.newFolder("plain")
        // This snapshot is made outside the app with the same tags but no metadata file, and its
        // id is taken from the snapshot_id field of the JSON output.
        val out = ResticHost.restic(repository, "pw", "backup", "--json", "--tag", "restoid,backup", plain.path)
        val id = Regex("\"snapshot_id\":\"([0-9a-f]+)\"").find(out)!!.groupValues[1]
        // Only the snapshot entry's id is swapped, so the app selection from the earlier snapshot
        // stays in place.
        viewModel.snapshotEntryFlow.value = viewModel.snapshotEntryFlow.value!!.copy(id = id)
        val unreadable = TestWork.operation(app) { TaskRunner(21, viewModel).a() }
        assertEquals(false to app.getString(R.string.no_metadata), unreadable.succeeded to unreadable.progress.error)

        // A repository that cannot be reached fails with restic's own error.
        assertTrue(repository.renameTo(File(temp.root, "moved")))
        val unreachable = TestWork.operation(app) { TaskRunner(21, viewModel).a() }
        assertEquals(false, unreachable.succeeded)
        // The error text is also the assertion message, so an unexpected failure shows what restic
        // said.
        assertTrue(unreachable.progress.error, unreachable.progress.error!!.startsWith("Fatal: unable to open config file"))
    }
}
