/*
 * Keeps the home screen's snapshot list in step with the selected repository. One collector clears
 * the loaded list whenever the selection changes. The other combines selection, access, list,
 * profiles and credential version and hands each combination to a BackupListSync. loadSnapshots
 * runs restic and writes the list back into the snapshots flow, which starts that collector again,
 * while refresh and setAccess only write flows.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * The home screen's snapshot list of the selected repository. Whenever the selection, the access state, the
 * loaded snapshots, the profiles or the stored credentials change, BackupListSync brings [uiState] in line.
 */
class SnapshotsViewModel(
    @JvmField val context: Context,
    @JvmField val store: CacheStore,
    @JvmField val client: ImageLoader,
    @JvmField val runner: ProgressNotifier,
) : ViewModel() {
    @JvmField
    val tracker = SnapshotTracker()

    @JvmField
    val uiState = ox2(SnapshotsUiState())

    @JvmField
    var lastRepositoryId: String? = null

    /** Whether the repositories may be opened: granted while the app is unlocked. */
    val access = MutableStateFlow<AccessState>(AccessGranted)

    // The selected repository's snapshots as restic listed them; null until loaded.
    private val snapshots = MutableStateFlow<List<Snapshot>?>(null)

    // Counts the refreshes that found the list still null (a failed load), so the list loads again.
    private val reloads = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            // drop(1) skips the value the state flow replays on collection, so only a later change
            // of selection clears the list; the first list starts null anyway.
            store.selectedRepository.drop(1).collect { snapshots.value = null }
        }
        viewModelScope.launch {
            // The value of credentialsVersion is ignored, and its changes only force a new
            // combination. The four values travel in a list, so each is cast back below.
            combine(store.selectedRepository, access, snapshots.combine(reloads) { list, _ -> list }, store.profiles, store.credentialsVersion) { id, access, list, profiles, _ ->
                listOf(id, access, list, profiles)
            }.collectLatest { (id, access, list, profiles) ->
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val sync = BackupListSync(this@SnapshotsViewModel, v40.of(continuation))
                    sync.repositoryId = id as String?
                    sync.access = access as AccessState
                    sync.snapshots = list as List<*>?
                    sync.repositoryList = profiles as List<*>
                    // Whatever s returns becomes the block's result. A plain value ends this step
                    // at once, while COROUTINE_SUSPENDED leaves collectLatest waiting until the
                    // continuation is resumed or a newer combination cancels it.
                    sync.s(kotlin.Unit)
                }
            }
        }
    }

    fun setAccess(granted: Boolean) {
        access.value = if (granted) AccessGranted else AccessDenied
    }

    /** Lists the snapshots of the selected repository again. */
    fun refresh() {
        // A state flow skips a value equal to its current one, so setting null over null would be
        // lost; bumping reloads re-runs the combination instead.
        if (snapshots.value == null) reloads.value++ else snapshots.value = null
    }

    /** Runs `restic snapshots` for the repository; the combined flow then publishes the tagged ones. */
    fun loadSnapshots(selectedId: String?, environment: Map<*, *>, options: Map<*, *>, repositoryId: String?, access: AccessState?) {
        // Nothing changes when no repository is selected or its entry is not found.
        val entry = selectedId?.let { store.findEntry(it) } ?: return
        val password = store.getPassword(entry.repoKey)
        // Without a stored password or granted access the load ends quietly: loading goes false
        // and any error is cleared.
        if (password == null || access !is AccessGranted) {
            setLoading(false, null)
            return
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val result = runner.snapshots(entry.path, password, environment as Map<String, String>, options as Map<String, String>)
            // A result that arrives after the selection moved to another repository is dropped, so
            // it cannot overwrite the new list.
            if (store.selectedRepository.value != repositoryId) return@launch
            // Success stores the list, which re-triggers the combined collector. Failure leaves
            // the list null, so a later refresh goes through the reloads counter.
            result.onSuccess { snapshots.value = it }.onFailure { setLoading(false, it.message) }
        }
    }

    private fun setLoading(loading: Boolean, message: String?) {
        // Each try re-reads uiState.value and builds the copy from it, and the loop ends only once
        // h returns true.
        while (true) {
            val state = uiState.value
            if (uiState.h(state, state.copy(loading = loading, errorMessage = message))) break
        }
    }
}

/** Which snapshot the user picked in the list. */
class SnapshotTracker {
    @JvmField
    val selection = ox2<String?>(null)
}

/** Whether the repositories may be opened. */
sealed class AccessState

object AccessGranted : AccessState()

object AccessDenied : AccessState()

/** A listed snapshot with its cached restoid.json (null until the details screen has read it). */
data class SnapshotItem(val snapshot: Snapshot?, val details: SnapshotDetails)

data class SnapshotDetails(val metadata: RestoidMetadata?)

/**
 * The home screen's state. Fields 5, 6 and 9 to 14 belong to the screen's other actions (unlock and forget);
 * the snapshot sync only resets them.
 */
data class SnapshotsUiState(
    val snapshots: List<*> = emptyList<Any?>(),
    val details: Map<*, *> = emptyMap<Any?, Any?>(),
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val errorMessage: String? = null,
    val unlockError: String? = null,
    val forgetMessage: String? = null,
    val repositoryId: String? = null,
    val access: AccessState? = null,
    val forgetTarget: Any? = null,
    val passwordPrompt: Any? = null,
    val unlocking: Boolean = false,
    val forgetting: Boolean = false,
    val unlockResult: Any? = null,
    val forgetResult: Any? = null,
    val canUnlock: Boolean = false,
) {
    companion object {
        /** copy with a mask as Java sees it: a set bit keeps that field of [state]. */
        @JvmStatic
        fun copy(
            state: SnapshotsUiState, snapshots: List<*>?, details: Map<*, *>?, loading: Boolean, refreshing: Boolean,
            errorMessage: String?, unlockError: String?, forgetMessage: String?, repositoryId: String?, access: AccessState?,
            forgetTarget: Any?, passwordPrompt: Any?, unlocking: Boolean, forgetting: Boolean, unlockResult: Any?,
            forgetResult: Any?, canUnlock: Boolean, mask: Int,
        ): SnapshotsUiState {
            // Infix and binds tighter than !=, so this tests the masked bit. For example, mask
            // 65515 (all 16 bits but 2 and 4) takes the passed loading and errorMessage and keeps
            // every other field.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // With bit 0 or 1 clear, snapshots or details must be non-null, since !! throws
            // NullPointerException on null.
            return SnapshotsUiState(
                if (keep(0)) state.snapshots else snapshots!!,
                if (keep(1)) state.details else details!!,
                if (keep(2)) state.loading else loading,
                if (keep(3)) state.refreshing else refreshing,
                if (keep(4)) state.errorMessage else errorMessage,
                if (keep(5)) state.unlockError else unlockError,
                if (keep(6)) state.forgetMessage else forgetMessage,
                if (keep(7)) state.repositoryId else repositoryId,
                if (keep(8)) state.access else access,
                if (keep(9)) state.forgetTarget else forgetTarget,
                if (keep(10)) state.passwordPrompt else passwordPrompt,
                if (keep(11)) state.unlocking else unlocking,
                if (keep(12)) state.forgetting else forgetting,
                if (keep(13)) state.unlockResult else unlockResult,
                if (keep(14)) state.forgetResult else forgetResult,
                if (keep(15)) state.canUnlock else canUnlock,
            )
        }
    }
}
