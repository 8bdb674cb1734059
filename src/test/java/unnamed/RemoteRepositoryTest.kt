/*
 * Integration tests that start a real sshd and a Python REST server as child processes on
 * loopback. They add repositories through the AppLockViewModel form, then list snapshots through
 * SnapshotsViewModel. Every process started through start is kept in servers and destroyed after
 * each test. The helpers expect an order: sshd needs the client key made first, and
 * snapshotsOfSelected needs the form to have stored a profile already.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import io.github.cyvarex.restoid.R
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SFTP repositories through Debian's sshd and REST ones through the stand-in server (stubs/rest_server.py), each
 * started here on 127.0.0.1, added as the home form adds them and then listed through the app's restic.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteRepositoryTest {
    @get:Rule
    val temp = TemporaryFolder()

    private val app = ResticHost.app()
    private val store = app.cacheStore
    private val engine = app.transferViewModel
    private val form = AppLockViewModel(app, store, engine, app.repositoryFacade, store, engine, app.settings(), engine, engine)
    private val servers = mutableListOf<Process>()

    @After
    fun stopServers() = servers.forEach { it.destroy() }

    private fun start(log: File, vararg command: String): Process =
        ProcessBuilder(*command).redirectErrorStream(true).redirectOutput(log).start().also { servers += it }

    /**
     * Binds port 0 to get a free loopback port and closes the socket at once. The port is free
     * again but not reserved for sshd.
     */
    private fun freePort() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    private fun sshKey(name: String): File {
        val key = File(temp.root, name)
        // -N "" produces a key without a passphrase, written to name and name.pub. check fails the
        // test if ssh-keygen exits non-zero.
        check(ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", key.path).start().waitFor() == 0)
        return key
    }

    /** sshd on 127.0.0.1 at a free port with its own config, host key and authorized key; returns the port. */
    private fun sshd(authorizedKey: File): Int {
        val dir = temp.newFolder("sshd")
        // Creates host_key inside the sshd folder made just above, so newFolder must run first.
        sshKey("sshd/host_key")
        val port = freePort()
        File(dir, "config").writeText(
            "ListenAddress 127.0.0.1\nPort $port\nHostKey $dir/host_key\nAuthorizedKeysFile $authorizedKey\n" +
                "PidFile $dir/pid\nStrictModes no\nUsePAM no\nSubsystem sftp internal-sftp\n",
        )
        File("/run/sshd").mkdirs()
        start(File(dir, "log"), "/usr/sbin/sshd", "-D", "-e", "-f", File(dir, "config").path)
        // Waits until a TCP connection succeeds, so the test continues only once sshd is
        // listening.
        TestWork.await { runCatching { Socket("127.0.0.1", port).close() }.isSuccess }
        return port
    }

    private fun snapshotsOfSelected(folder: File, password: String): List<String> {
        val data = temp.newFolder()
        // A minimal restoid.json with no apps or directories, backed up with the restoid and
        // backup tags.
        File(data, "restoid.json").writeText("{\"apps\":{},\"customDirectories\":{}}")
        ResticHost.restic(folder, password, "backup", "--tag", "restoid,backup", data.path)
        val viewModel = SnapshotsViewModel(app, store, app.imageLoader, app.repositoryFacade)
        // Waits for either snapshots or an error, then asserts there is no error, so a failure
        // shows its message instead of timing out.
        TestWork.await { viewModel.uiState.value.snapshots.isNotEmpty() || viewModel.uiState.value.errorMessage != null }
        assertEquals(null, viewModel.uiState.value.errorMessage)
        return viewModel.uiState.value.snapshots.map { (it as SnapshotItem).snapshot!!.id }
    }

    @Test
    fun sftpRepositoryOnAnotherPortWithKeyLoginAfterTrustingItsHostKey() {
        val key = sshKey("id")
        val port = sshd(File(key.path + ".pub"))
        val folder = File(temp.root, "repo")
        val location = HomeScreenKt.withUser("sftp://127.0.0.1:$port/$folder", System.getProperty("user.name"))
        val request = AccountRequest(location, ProtocolType.SFTP, CredentialType.KEY, key.readText(), address = "pw", isDefault = true)
        val server = ServerViewModel(form)
        m51.I(form.viewModelScope, null, null, SuspendActionCoroutine(HomeScreenKt.sftpConfig(request), server, null, 10), 3)
        TestWork.await { server.uiState.value.status != ConnectionPending }
        // The first two space-separated fields of the public key file, its type and key, with the
        // comment dropped, are what the scan must report.
        val hostKey = File(temp.root, "sshd/host_key.pub").readText().split(" ").take(2).joinToString(" ")
        assertEquals(listOf(hostKey), server.uiState.value.hostKeys!!.keys)

        // The second coroutine gets the server's pendingHostKeys and kind 11. Afterwards the
        // folder holds a restic config, one known host is stored and one snapshot is listed.
        m51.I(form.viewModelScope, null, null, SuspendActionCoroutine(server, server.pendingHostKeys, null, 11), 3)
        TestWork.await { form.uiState.value.generateTransactionResult !is Loading && store.profiles.value.isNotEmpty() }
        assertTrue(File(folder, "config").isFile)
        assertEquals(1, ProfileStore.readKnownHosts(store.fetchSshKeyFile().getOrThrow()).size)
        assertEquals(1, snapshotsOfSelected(folder, "pw").size)
    }

    @Test
    fun sftpHostKeyScanWithNoServerFailsAndLeavesNoTemporaryFiles() {
        // A free port with nothing listening, so the scan must end in ConnectionError and leave no
        // .tmp file in the cache folder.
        val request = AccountRequest("sftp://me@127.0.0.1:${freePort()}//srv", ProtocolType.SFTP, label = "pw", address = "pw")
        val server = ServerViewModel(form)
        m51.I(form.viewModelScope, null, null, SuspendActionCoroutine(HomeScreenKt.sftpConfig(request), server, null, 10), 3)
        TestWork.await { server.uiState.value.status != ConnectionPending }
        assertTrue(server.uiState.value.status is ConnectionError)
        assertTrue(app.cacheDir.list()!!.none { it.endsWith(".tmp") })
    }

    @Test
    fun restRepositoryOnlyWithTheServersPassword() {
        val folder = temp.newFolder("rest")
        val log = File(temp.root, "rest.log")
        // Port 0 lets the server choose its port. The test waits for the first log line and uses
        // its last space-separated word as the URL's host part.
        start(log, "python3", "stubs/rest_server.py", "0", folder.path, "backup", "right")
        TestWork.await { log.length() > 0 }
        val url = "http://" + log.readText().trim().substringAfterLast(' ') + "/repo"
        fun submit(serverPassword: String) = runBlocking {
            form.submit(AccountRequest(url, ProtocolType.REST, mnemonic = "backup", privateKey = serverPassword, address = "pw", isDefault = true))
        }
        // The wrong server password makes repository init fail with repo_init_failed and stores no
        // profile. The right one stores a single profile whose path starts with rest:.
        submit("wrong")
        assertEquals(app.getString(R.string.repo_init_failed), form.events.value)
        assertTrue(store.profiles.value.isEmpty())
        submit("right")
        assertEquals("rest:$url", store.profiles.value.single().path)
        assertEquals(1, snapshotsOfSelected(File(folder, "repo"), "pw").size)
    }
}
