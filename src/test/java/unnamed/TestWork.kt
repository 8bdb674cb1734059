/*
 * Gives tests a WorkManager they control, plus the fixtures that go with it. init builds a
 * WorkManagerImpl on the given executors, Robolectric's clock and an in-memory database, and
 * installs it as the process-wide instance. idle and await pump the main looper. operation starts
 * a heavy operation and waits on the app's OperationTracker. addRepository, install and snapshots
 * set up repositories and packages and read them back through restic.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.SystemClock
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import io.github.cyvarex.restoid.RestoidApplication
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import org.robolectric.Shadows.shadowOf

/**
 * The test device's WorkManager (work runs at once, on the thread that queues it, or on the executor given), a local repository to back up
 * into, and installed apps whose data folders the test makes.
 */
object TestWork {
    /**
     * [worker] runs the work and [tasks] WorkManager's own tasks: at once by default; the device gives a background pool and
     * a single background thread, as the real WorkManager has, so no task runs while another thread holds its lock.
     */
    @JvmOverloads
    fun init(context: Context, worker: Executor = Executor { it.run() }, tasks: Executor = Executor { it.run() }): WorkManager {
        // This is the database's query executor, so queries run on the calling thread.
        val direct = Executor { it.run() }
        // The device's clock (Robolectric's SystemClock, which waits in the background advance), so periodic work falls due.
        val configuration = Configuration.Builder().setExecutor(worker).setTaskExecutor(tasks).setClock { SystemClock.uptimeMillis() }.build()
        // WorkManager's own factory (a Kotlin file facade, so reached by name), with an in-memory database.
        val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
            .getMethod("createWorkManager", Context::class.java, Configuration::class.java, TaskExecutor::class.java, WorkDatabase::class.java)
        val database = WorkDatabase.create(context, direct, configuration.clock, true)
        // setDelegate makes WorkManager.getInstance return this instance, which the next line
        // hands back. The tasks executor serves both the configuration and
        // WorkManagerTaskExecutor.
        WorkManagerImpl.setDelegate(create.invoke(null, context, configuration, WorkManagerTaskExecutor(tasks), database) as WorkManagerImpl)
        return WorkManager.getInstance(context)
    }

    /** Lets the callbacks posted to the main thread run. */
    fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** Idles until [done] holds (work and view models hop between threads), at most a minute. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            idle()
            // At the deadline this returns silently rather than throwing, so callers must check
            // the outcome themselves. If done never holds, the call takes about a minute.
            if (done() || System.currentTimeMillis() > deadline) return
            Thread.sleep(50)
        }
    }

    /** Runs [start], which queues a heavy operation, and waits for that operation to end; returns how it ended. */
    fun operation(app: RestoidApplication, start: () -> Unit): OperationState {
        // The cast throws ClassCastException when the app's tracker is not an OperationTracker.
        val tracker = app.statusNotifier.tracker as OperationTracker
        val before = tracker.current()
        start()
        // Waits for a state object other than the one seen before, compared by identity, that is
        // neither pending nor running and has succeeded set. An earlier finished state never
        // counts, and on timeout the current state is returned as it is.
        await { tracker.current().let { it !== before && !it.pending && !it.running && it.succeeded != null } }
        return tracker.current()
    }

    /** A new local repository added to the app as its selected one; returns its profile key. */
    fun addRepository(folder: File, password: String): String {
        val app = ResticHost.app()
        ResticHost.restic(folder, password, "init")
        // The profile is named repo- plus the folder's name, so a folder named backups gives
        // repo-backups. initRepo then gets a repository that restic already made with this
        // password.
        val entry = ProfileEntry(folder.path, ProtocolType.LOCAL, "repo-" + folder.name, null, false, false, false, false, emptyMap(), emptyMap())
        runBlocking {
            app.cacheStore.initRepo(entry, password, ProgressNotifier(app, app.transferViewModel), emptyMap(), true, true, "", "", "", "", "", "", "")
        }
        return entry.repoKey
    }

    /**
     * Installs [packageName] at [versionCode] with its data in [data] and, if given, its [apk] file; of the two runtime
     * permissions it asks for, it was granted READ_CONTACTS.
     */
    @JvmOverloads
    fun install(app: Context, packageName: String, versionCode: Long, data: File, apk: File? = null) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            // versionName follows the code, so 7 gives 7.0.
            versionName = "$versionCode.0"
            longVersionCode = versionCode
            requestedPermissions = arrayOf(android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS)
            // The flags pair with requestedPermissions by index: READ_CONTACTS is granted, while
            // WRITE_CONTACTS has 0, requested but not granted.
            requestedPermissionsFlags = intArrayOf(PackageInfo.REQUESTED_PERMISSION_GRANTED, 0)
            // sourceDir stays null when no apk is given.
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; dataDir = data.path; sourceDir = apk?.path }
        })
    }

    /**
     * Parses restic's snapshots --json output. Both the parse and jsonArray throw if the output is
     * not a JSON array.
     */
    fun snapshots(repository: File, password: String) =
        Json.parseToJsonElement(ResticHost.restic(repository, password, "snapshots", "--json")).jsonArray
}
