/*
 * Wraps the repository form for the host-key step: context and the client come straight from form,
 * and uiState keeps the scan result and status this step shows. connect clears that state and
 * submits the form's request inside a coroutine started on the caller's continuation.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The SFTP host-key step of the repository form (SuspendActionCoroutine 10 and 11): scan the server's keys,
 * ask to trust them, store them in the app's known_hosts file, then submit the form through [form].
 */
class ServerViewModel(val form: AppLockViewModel) {
    val context: Context get() = form.context
    val sshClient: ProfileStore get() = form.authRepository
    /**
     * Starts empty, with no scan result and no status.
     */
    val uiState = ox2(ServerUiState())
    var pendingHostKeys: HostKeyPrompt? = null

    /** Submits the form, whose own state shows from then on; returns COROUTINE_SUSPENDED while restic runs. */
    fun connect(config: ServerConfig, continuation: v40<Any?>): Any? {
        // Resetting uiState first drops any shown keys and status before the form takes over, so a
        // finished host-key step leaves nothing behind.
        val submit: suspend () -> Unit = {
            uiState.value = ServerUiState()
            form.submit(config.request)
        }
        // The suspend lambda runs at once on the calling thread and returns its result directly if
        // it finishes. Otherwise this returns COROUTINE_SUSPENDED, and continuation is resumed
        // when submit completes.
        return submit.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The SFTP server of the repository form, and the form itself to submit once its keys are trusted. */
data class ServerConfig(
    val protocol: ProtocolType,
    val host: String,
    val port: Int,
    val options: Map<String, String>,
    val username: String,
    val password: String,
    val authType: CredentialType,
    val privateKey: String,
    val request: AccountRequest,
)

/** The host-key step's state: the scan result to confirm and the step's status. */
data class ServerUiState(val hostKeys: HostKeyScanResult? = null, val status: Any? = null) {
    /**
     * For example, a mask of 2048 (only bit 11) keeps hostKeys and takes status from a15, while a
     * mask of 0 takes both from a12 and a15. The other thirteen value arguments are never read.
     */
    companion object {
        /**
         * copy with a mask as the decompiled calls make it (one argument of the 16 is missing from them): the
         * 12th value is the scan result (bit 11), the last the status (bit 15); a set bit keeps the field.
         */
        @JvmStatic
        fun copyWithDefaults(
            value: ServerUiState, a1: Any?, a2: Any?, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?,
            a9: Any?, a10: Any?, a11: Any?, a12: Any?, a13: Any?, a14: Any?, a15: Any?, mask: Int,
        ): ServerUiState = ServerUiState(
            if (mask and (1 shl 11) != 0) value.hostKeys else a12 as HostKeyScanResult?,
            if (mask and (1 shl 15) != 0) value.status else a15,
        )
    }
}

object ConnectionPending

object ConnectionReady

data class ConnectionError(val message: String)

/** The host keys waiting for the user's trust, with the server they belong to. */
data class HostKeyPrompt(val config: ServerConfig, val hostKeys: List<String>)

/** A host-key scan: the host, its distinct keys ("type key") and the known_hosts lines to store. */
data class HostKeyScanResult(val host: String, val keys: List<String>, val hostKeys: List<String>)
