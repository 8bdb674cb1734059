/*
 * Provides tests with the Robolectric application, where a stub script is linked at the path the
 * app runs its binary from, and a way to run the host's restic directly. app() creates the link
 * only when nothing exists there yet. restic() runs a separate process against a repository and
 * returns its merged output.
 */
package unnamed

import io.github.cyvarex.restoid.RestoidApplication
import java.io.File
import java.nio.file.Files
import org.robolectric.RuntimeEnvironment

/** The test device's restic: stubs/restic.sh (on Debian's restic) put where the app ships its binary, and a script's restic. */
object ResticHost {
    fun app(): RestoidApplication {
        val app = RuntimeEnvironment.getApplication() as RestoidApplication
        val binary = TransferViewModel(app).binary
        binary.parentFile!!.mkdirs()
        if (!binary.exists()) Files.createSymbolicLink(binary.toPath(), File("stubs/restic.sh").absoluteFile.toPath())
        return app
    }

    /** Runs restic the way a user's script would, outside the app; returns its output. */
    fun restic(repository: File, password: String, vararg args: String): String {
        // --no-cache keeps these runs from writing a cache, and stderr is merged into the output
        // so failures carry restic's text.
        val process = ProcessBuilder(listOf("/usr/bin/restic", "-r", repository.path, "--no-cache") + args)
            .redirectErrorStream(true)
            .apply { environment()["RESTIC_PASSWORD"] = password }
            .start()
        val output = process.inputStream.bufferedReader().readText()
        // Any non-zero exit throws IllegalStateException with restic's output as its message.
        check(process.waitFor() == 0) { output }
        return output
    }
}
