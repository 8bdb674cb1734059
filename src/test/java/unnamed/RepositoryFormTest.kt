/*
 * Drives the repository form's view model against a real restic binary and checks what each
 * submission returns and what the cache store keeps afterwards. submit() sends a local-protocol
 * request and reads back the view model's event value. A null value means the repository was
 * accepted, and a string is the message shown to the user. The store, engine and view model are
 * built once per test from the Robolectric application, so later assertions read the same profiles
 * and selection that the submission wrote.
 */
package unnamed

import io.github.cyvarex.restoid.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding and connecting repositories through the repository form's view model, as the screen submits it. */
@RunWith(RobolectricTestRunner::class)
class RepositoryFormTest {
    @get:Rule
    val temp = TemporaryFolder()

    /**
     * ResticHost.app() links the binary into place, so it is called before the store and engine
     * are taken from the application.
     */
    private val app = ResticHost.app()
    private val store = app.cacheStore
    private val engine = app.transferViewModel
    /**
     * The same store and engine objects fill several constructor slots, so a change made on
     * engine, such as the Missing state set below, is what the view model sees.
     */
    private val viewModel = AppLockViewModel(
        app, store, engine, app.repositoryFacade, store, engine, app.settings(), engine, engine,
    )

    /**
     * runBlocking lets the suspend call finish before events is read. The folder path goes in as
     * name and the password as address.
     */
    private fun submit(location: String, password: String): String? = runBlocking {
        viewModel.submit(AccountRequest(name = location, chain = ProtocolType.LOCAL, address = password))
        viewModel.events.value
    }

    @Test
    fun addsLocalRepositoryThenRejectsTheSamePath() {
        val folder = File(temp.root, "repo")
        // A null event means success, and restic init must have written a config file into the new
        // folder.
        assertEquals(null, submit(folder.path, "secret"))
        assertTrue(File(folder, "config").isFile)
        val entry = store.profiles.value.single()
        assertEquals(folder.path, entry.path)
        assertEquals(entry.repoKey, store.selectedRepository.value)
        // The password is kept encrypted, and the restic id names the metadata cache.
        assertEquals("secret", store.getPassword(entry.repoKey))
        // The raw preference entry is read directly to show that the stored value does not hold
        // the plain password.
        val stored = app.getSharedPreferences("repository_passwords_native", 0).getString(entry.repoKey, null)!!
        assertFalse(stored.contains("secret"))
        assertTrue(ResticHost.restic(folder, "secret", "cat", "config").contains(entry.resticId!!))

        // A trailing slash still names the same folder, so the second submission is refused.
        assertEquals(app.getString(R.string.repo_already_exists), submit(folder.path + "/", "secret"))
    }

    @Test
    fun connectsAnExistingRepositoryOnlyWithItsPassword() {
        val folder = File(temp.root, "existing")
        ResticHost.restic(folder, "right", "init")
        // A wrong password for an initialised repository gives the wrong-password message and adds
        // no profile.
        assertEquals(app.getString(R.string.repo_password_wrong), submit(folder.path, "wrong"))
        assertTrue(store.profiles.value.isEmpty())
        runBlocking { viewModel.submit(AccountRequest(name = folder.path, chain = ProtocolType.LOCAL, address = "right")) }
        assertEquals(folder.path, store.profiles.value.single().path)
    }

    @Test
    fun refusesFolderWithOtherFilesAndMissingRestic() {
        val folder = temp.newFolder("photos")
        File(folder, "a.jpg").writeText("x")
        assertEquals(app.getString(R.string.folder_not_empty), submit(folder.path, "pw"))

        // With the engine Missing, the form refuses before touching disk, so the target folder is
        // never created.
        engine.state.value = EngineState.Missing
        assertEquals(app.getString(R.string.s3_rclone_not_ready), submit(File(temp.root, "new").path, "pw"))
        assertFalse(File(temp.root, "new").exists())
    }

    @Test
    fun remoteRepositoriesGetTheirCredentialsInTheEnvironment() {
        val entry = ProfileEntry("rest:http://127.0.0.1:1/repo", ProtocolType.REST, "r1", null, true, false, false, false, emptyMap(), emptyMap())
        // The last two arguments become the REST username and password variables in the
        // environment kept for key r1.
        runBlocking { store.initRepo(entry, "pw", app.repositoryFacade, emptyMap(), false, false, "", "", "", "", "", "user", "pass") }
        assertTrue(store.hasRestCredentials("r1"))
        assertEquals(mapOf("RESTIC_REST_USERNAME" to "user", "RESTIC_REST_PASSWORD" to "pass"), store.getEnvironment("r1"))
        assertEquals("sftp:me@host:/srv", ProfileStore.buildRepositoryUrl("me@host:/srv", ProtocolType.SFTP))
        // The embedded quote is closed, escaped and reopened inside single quotes, as a POSIX
        // shell needs, and a key holding a semicolon and spaces is rejected.
        assertEquals("'it'\\''s'", ShellUtil.quote("it's"))
        assertFalse(ShellUtil.keyValidator.isValid("A; rm -rf /"))
    }
}
