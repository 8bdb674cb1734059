/*
 * Finds the bundled restic executable and publishes in a state flow whether it can run. The flow
 * starts as Missing and only refresh changes it, so callers must call refresh before reading
 * state.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's restic engine: the binary ships as the native library librestic.so, so it is looked for in the
 * app's native library folder; [state] says whether it is ready to run.
 */
class TransferViewModel(@JvmField val context: Context) {
    @JvmField
    val state = MutableStateFlow<EngineState>(EngineState.Missing)

    /**
     * Falls back to a lib folder under filesDir when nativeLibraryDir is null. The path is worked
     * out again on every read.
     */
    val binary: File
        get() = File(context.applicationInfo.nativeLibraryDir ?: File(context.filesDir, "lib").path, "librestic.so")

    /** The notification a scheduled run shows while it starts (ScheduleWorker). */
    fun notification(title: String, progress: TransferState): android.app.Notification = OperationTracker.notification(context, title, progress)

    fun refresh() {
        val file = binary
        state.value = if (file.isFile && file.canExecute()) EngineReady(file.absolutePath) else EngineState.Missing
    }
}

sealed class EngineState {
    object Missing : EngineState()
}

class EngineReady(@JvmField val binaryPath: String) : EngineState()
