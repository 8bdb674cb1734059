/*
 * Runs read-only restic commands against a repository and returns their output as a Result.
 * snapshots, ls, dump and repositoryId each choose a subcommand and parse stdout. They all go
 * through run, which builds one shell line from the environment, the cache and password locations,
 * the engine binary and its options, then executes it. Both constructor values must be set before
 * any command runs, because run dereferences them with !!. The publish slot is separate state: it
 * only ever holds the last buffer given to publish.
 */
package unnamed

import android.content.Context
import io.github.cyvarex.restoid.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The app's restic runner: snapshots, ls, dump and cat config of a repository, run in the root shell with the
 * repository's environment, its restic options and its password in a temporary file. The decompiler also gave
 * this name to the notifier of Compose's frame state (CacheSyncTask), so publish stays here as well.
 */
open class ProgressNotifier(@JvmField val context: Context?, @JvmField val transferViewModel: TransferViewModel?) {
    /**
     * Leaves context and transferViewModel null, so an instance made this way can use publish but
     * not run.
     */
    constructor() : this(null, null)

    @JvmField
    var published: Any? = null

    /**
     * Keeps only the latest buffer; each call replaces the one before.
     */
    fun publish(buffer: IntArrayBuffer) {
        published = buffer
    }

    /**
     * Parsing happens inside mapCatching, so malformed JSON becomes a failed Result instead of a
     * thrown exception.
     */
    suspend fun snapshots(repository: String, password: String?, env: Map<String, String>, options: Map<String, String>): Result<List<Snapshot>> =
        run(repository, password, env, options, "snapshots --json").mapCatching { Snapshot.parseList(it) }

    /**
     * Alias of snapshots; the overload that takes a snapshotId lists paths instead.
     */
    suspend fun list(repository: String, password: String?, env: Map<String, String>, options: Map<String, String>): Result<List<Snapshot>> =
        snapshots(repository, password, env, options)

    /** The paths in a snapshot. */
    suspend fun ls(repository: String, password: String?, snapshotId: String, env: Map<String, String>, options: Map<String, String>): Result<List<String>> =
        run(repository, password, env, options, "ls " + ShellUtil.quote(snapshotId)).map { out ->
            // The first line describes the snapshot; every other line is a path.
            out.lines().filter { it.startsWith("/") }
        }

    suspend fun list(repository: String, password: String?, snapshotId: String, env: Map<String, String>, options: Map<String, String>): Result<List<String>> =
        ls(repository, password, snapshotId, env, options)

    /** The content of one file in a snapshot. */
    suspend fun dump(repository: String, password: String?, snapshotId: String, path: String, env: Map<String, String>, options: Map<String, String>): Result<String> =
        run(repository, password, env, options, "dump " + ShellUtil.quote(snapshotId) + " " + ShellUtil.quote(path))

    /** The restic id of a repository (from its config). */
    suspend fun repositoryId(repository: String, password: String?, env: Map<String, String>, options: Map<String, String>): Result<String> =
        run(repository, password, env, options, "cat config").mapCatching {
            // getValue throws when the config has no id, and mapCatching turns that into a
            // failure.
            Json.parseToJsonElement(it).jsonObject.getValue("id").jsonPrimitive.content
        }

    /**
     * Blocking file and process work runs on the IO dispatcher, so callers may suspend from the
     * main thread.
     */
    private suspend fun run(repository: String, password: String?, env: Map<String, String>, options: Map<String, String>, command: String): Result<String> =
        withContext(Dispatchers.IO) {
            val context = context!!
            // Fails with the not-initialized message unless the engine state is EngineReady, whose
            // binaryPath is the executable placed in the command.
            val engine = transferViewModel!!.state.value as? EngineReady
                ?: return@withContext Result.failure(IllegalStateException(context.getString(R.string.error_transfer_engine_not_initialized)))
            // Names go into the command unquoted.
            if ((env.keys + options.keys).any { !ShellUtil.keyValidator.isValid(it) }) {
                // A single environment or option name that the validator rejects stops the run
                // before the password file is created.
                return@withContext Result.failure(IllegalStateException(context.getString(R.string.error_engine_operation_failed)))
            }
            // The password never appears in the command line: it goes to a file in the app cache,
            // and restic reads that file through RESTIC_PASSWORD_FILE.
            val passwordFile = File.createTempFile("restic-pass", ".tmp", context.cacheDir)
            try {
                // A null password writes an empty file.
                passwordFile.writeText(password ?: "")
                // Root and non-root runs keep separate restic caches under the app cache dir:
                // restic and restic-user.
                val cacheDir = File(context.cacheDir, if (CommandRunner.session().isRooted) "restic" else "restic-user")
                val parts = mutableListOf<String>()
                if (env.isNotEmpty()) parts.add(ShellUtil.envArgs(env))
                // HOME points at the app cache, so restic has a writable home inside the shell.
                parts.add("HOME=" + ShellUtil.quote(context.cacheDir.absolutePath))
                parts.add("RESTIC_CACHE_DIR=" + ShellUtil.quote(cacheDir.absolutePath))
                parts.add("RESTIC_PASSWORD_FILE=" + ShellUtil.quote(passwordFile.absolutePath))
                parts.add(ShellUtil.quote(engine.binaryPath))
                if (options.isNotEmpty()) parts.add(ShellUtil.optionArgs(options))
                // The order of parts is environment, HOME, cache, password file, binary, options,
                // then -r repository --no-lock and the subcommand. For snapshots the line ends in:
                // -r <repo> --no-lock snapshots --json.
                parts.add("-r " + ShellUtil.quote(repository) + " --no-lock " + command)
                val result = CommandRunner.exec(parts.joinToString(" ")).execute()
                if (result.isSuccess) {
                    // Stdout lines are joined back with newlines, so the parsers see the command's
                    // output as one text.
                    Result.success(result.out.joinToString("\n"))
                } else {
                    val error = result.err.joinToString("\n").trim()
                    // The failure carries the trimmed stderr, or the generic message when stderr
                    // is blank.
                    Result.failure(IllegalStateException(error.ifEmpty { context.getString(R.string.error_engine_operation_failed) }))
                }
            } finally {
                // Runs in finally, so the password file is removed whether the command succeeds,
                // fails or throws.
                passwordFile.delete()
            }
        }
}
