/*
 * Runs under Robolectric against a restic repository in a temporary folder, and checks what
 * SnapshotsViewModel and SnapshotDetailsViewModel show. Each test makes its snapshots with backup
 * and then calls connect, so the app's cacheStore holds the repository. Only after that does it
 * build a view model and poll its state with waitFor. The repository and the data folder are made
 * lazily on first use, so a test that touches neither has no repository at all.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import io.github.cyvarex.restoid.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home list of snapshots and a snapshot's details, over a local repository a script made with restic. */
@RunWith(RobolectricTestRunner::class)
class SnapshotBrowseTest {
    /**
     * The annotation goes on the getter because JUnit looks for a public rule member, and a Kotlin
     * property's field is private. TemporaryFolder gives each test an empty folder and deletes it
     * afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    private val app = ResticHost.app()
    private val store = app.cacheStore
    /**
     * Made on first use by restic init with password "pw". Every later restic call here, and
     * connect, gives that same password.
     */
    private val repository by lazy { File(temp.root, "repo").also { ResticHost.restic(it, "pw", "init") } }
    private val data by lazy {
        temp.newFolder("data").also {
            // This is the metadata the details test checks against: com.example.one at versionCode
            // 5 with one backed-up path, and org.sample.two at versionCode 31 with only a name and
            // no backedUpItems.
            File(it, "restoid.json").writeText(
                """{"apps":{"com.example.one":{"appName":"One","versionName":"1.0","versionCode":5,"backupSize":2048,
                "backedUpItems":["/data/data/com.example.one"]},"org.sample.two":{"appName":"two","versionCode":31}},
                "customDirectories":{},"writtenBy":"script"}""",
            )
        }
    }

    /** A snapshot made by the script; returns its short id. */
    private fun backup(folder: File, tags: String): String {
        File(folder, "stamp").writeText(System.nanoTime().toString())
        val out = ResticHost.restic(repository, "pw", "backup", "--json", "--tag", tags, folder.path)
        // Returns the hex digits of the first snapshot_id in restic's JSON output. The !! fails
        // the test when restic printed none.
        return Regex("\"snapshot_id\":\"([0-9a-f]+)\"").find(out)!!.groupValues[1]
    }

    private fun connect() = runBlocking {
        store.send(repository.path, ProtocolType.LOCAL, false, "", "", "", "", "", "", emptyMap(), "", "pw", app.repositoryFacade, true)
    }

    /**
     * Polls for up to 60 seconds. Each round idles the main looper so posted callbacks run, then
     * returns the first non-null value or sleeps 20 ms. On timeout it throws AssertionError. Pair
     * it with takeIf to wait for a state that meets a condition.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun homeListsTheAppBackupSnapshots() {
        // Three snapshots are made: two tagged restoid and backup, one tagged only restoid. The
        // list must hold exactly the first two, so 3 made gives 2 shown; a list that also showed
        // the third would time out below.
        val ids = setOf(backup(data, "restoid,backup"), backup(data, "restoid,backup"))
        backup(data, "restoid")
        connect()
        val viewModel = SnapshotsViewModel(app, store, app.imageLoader, app.repositoryFacade)
        val state = waitFor { viewModel.uiState.value.takeIf { it.snapshots.size == 2 } }
        assertEquals(ids, state.snapshots.map { (it as SnapshotItem).snapshot!!.shortId }.toSet())
        assertTrue(state.canUnlock)
        assertEquals(store.selectedRepository.value, state.repositoryId)
    }

    @Test
    fun homeShowsResticsErrorForAWrongPassword() {
        backup(data, "restoid,backup")
        connect()
        // connect used the right password, so only the view model's own load meets the wrong one.
        store.authenticate("wrong")
        val viewModel = SnapshotsViewModel(app, store, app.imageLoader, app.repositoryFacade)
        val state = waitFor { viewModel.uiState.value.takeIf { it.errorMessage != null } }
        assertTrue(state.errorMessage, state.errorMessage!!.contains("wrong password"))
        assertTrue(state.snapshots.isEmpty())
    }

    @Test
    fun refreshLoadsAgainOnceTheRepositoryIsBack() {
        val id = backup(data, "restoid,backup")
        connect()
        val moved = File(temp.root, "moved")
        // Moving the folder away before the view model exists makes its first load fail. check
        // stops the test at once if either rename fails.
        check(repository.renameTo(moved))
        val viewModel = SnapshotsViewModel(app, store, app.imageLoader, app.repositoryFacade)
        waitFor { viewModel.uiState.value.errorMessage }
        check(moved.renameTo(repository))
        viewModel.refresh()
        val state = waitFor { viewModel.uiState.value.takeIf { it.snapshots.isNotEmpty() } }
        assertEquals(listOf(id), state.snapshots.map { (it as SnapshotItem).snapshot!!.shortId })
        assertNull(state.errorMessage)
    }

    @Test
    fun detailsListTheAppsAndReadTheCacheNextTime() {
        // Installs com.example.one at versionCode 7 while the metadata says 5, so restoring would
        // lower the version and isDowngrade must hold. org.sample.two stays uninstalled.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = "com.example.one"
                versionName = "2.0"
                longVersionCode = 7
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.one" }
            },
        )
        val id = backup(data, "restoid,backup")
        connect()
        fun open() = SnapshotDetailsViewModel(app, store, app.repositoryFacade, app.imageLoader, app.scheduleSettings, id)
        val details = open()
        val apps = waitFor { details.files.value.takeIf { it.size == 2 } ?: details.errorMessage.value?.let { error(it) } }
        val one = apps.first { it.appInfo.packageName == "com.example.one" }
        assertTrue(one.isInstalled && one.isDowngrade)
        assertEquals(listOf(app.getString(R.string.app_category_other_data)), one.backedUpItems)
        val two = apps.first { it.appInfo.packageName == "org.sample.two" }
        assertEquals("two" to false, two.appInfo.appName to two.isInstalled)
        assertEquals(listOf(app.getString(R.string.app_category_generic)), two.backedUpItems)

        // The details are expected as JSON under imageLoader.baseDir, in a folder named by the
        // profile's resticId and a file named by the snapshot id. single() fails unless there is
        // exactly one profile.
        val cached = File(app.imageLoader.baseDir, store.profiles.value.single().resticId + "/" + id + ".json")
        assertTrue(cached.isFile)
        // Only the cached file is renamed. If the reopened view model then shows Cached two, it
        // read the cache and not the repository.
        cached.writeText(cached.readText().replace("\"two\"", "\"Cached two\""))
        val reopened = open()
        val again = waitFor { reopened.files.value.takeIf { it.size == 2 } }
        assertTrue(again.any { it.appInfo.appName == "Cached two" })
    }

    @Test
    fun detailsOfASnapshotWithoutMetadataListNoApps() {
        // The plain folder holds only the stamp file, so this snapshot has no restoid.json. The
        // snapshot is found, but metadata stays null and no apps are listed.
        val id = backup(temp.newFolder("plain"), "restoid,backup")
        connect()
        val viewModel = SnapshotDetailsViewModel(app, store, app.repositoryFacade, app.imageLoader, app.scheduleSettings, id)
        assertEquals(id, waitFor { viewModel.selectedSnapshot.value }.shortId)
        assertNull(viewModel.metadata.value)
        assertTrue(viewModel.files.value.isEmpty())
    }

    @Test
    fun detailsWithoutARepositorySayItIsNotConfigured() {
        // Without connect the store holds no repository, so the error must be the not-configured
        // string whatever the id.
        val viewModel = SnapshotDetailsViewModel(app, store, app.repositoryFacade, app.imageLoader, app.scheduleSettings, "abc")
        assertEquals(app.getString(R.string.error_repository_not_configured), waitFor { viewModel.errorMessage.value })
    }

    @Test(expected = kotlinx.serialization.MissingFieldException::class)
    fun metadataWithoutAppsIsRejected() {
        app.imageLoader.json.decode(RestoidMetadataSerializer.INSTANCE, """{"customDirectories":{}}""")
    }
}
