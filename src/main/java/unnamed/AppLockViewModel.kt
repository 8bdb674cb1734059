/*
 * Exposes the injected stores' state flows to the screen and keeps its own flows for UI state,
 * failure events and an app-unlock flag. On creation it reloads the repository. submit sends an
 * account request through authRepository on the IO dispatcher and shows the result in uiState.
 * Success or InitFailure is shown for one second, after which an InitFailure message is published
 * to events and uiState is reset. The unlock flag lives in SharedPreferences under
 * "require_app_unlock" and is mirrored in authSuccess.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppLockViewModel(
    val context: Context,
    val repository: CacheStore,
    val settingsStore: TransferViewModel,
    val crypto: RepositoryFacade,
    @JvmField val authRepository: CacheStore,
    val prefs: TransferViewModel,
    val appPrefs: PreferencesRepository,
    val keyStore: TransferViewModel,
    val biometricStore: TransferViewModel
) : ViewModel() {

    /**
     * Cleared by resetState, setError and clearLockStatus.
     */
    var pendingOps: PendingOperation? = null

    val walletState = repository.profiles
    val settingsState = settingsStore.state
    val authState = authRepository.profiles
    val authStatus = authRepository.selectedRepository
    val prefsState = prefs.state
    val keyStoreState = keyStore.state
    val biometricState = biometricStore.state

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _events = MutableStateFlow<String?>(null)
    val events = _events.asStateFlow()

    private val _authResult = MutableStateFlow<String?>(null)
    val authResult = _authResult.asStateFlow()

    private val _lockState = MutableStateFlow(LockState.Idle)
    val lockState = _lockState.asStateFlow()

    /**
     * Starts from the stored preference and is false when the key is absent. setRequireAppUnlock
     * keeps it in step with the stored value afterwards.
     */
    private val _authSuccess = MutableStateFlow(
        (appPrefs.preferences as SharedPreferences).getBoolean("require_app_unlock", false)
    )
    val authSuccess = _authSuccess.asStateFlow()

    private val _deepLink = MutableStateFlow(false)
    val deepLink = _deepLink.asStateFlow()

    private val _showPrompt = MutableStateFlow(false)
    val showPrompt = _showPrompt.asStateFlow()

    init {
        viewModelScope.launch {
            reload()
        }
    }

    suspend fun submit(request: AccountRequest) {
        // A new submission clears the last failure, so the same failure again is a new event.
        _events.value = null
        _uiState.update { it.copy(generateTransactionResult = Loading) }
        val name = request.name
        val chain = request.chain
        val address = request.address
        val extras = request.extras
        val label = request.label
        val secret = request.secret
        val password = request.password
        val isKey = request.type == CredentialType.KEY
        val path = request.path
        val passphrase = request.passphrase
        val mnemonic = request.mnemonic
        val privateKey = request.privateKey
        val isDefault = request.isDefault
        // authRepository.send runs off the main thread, with crypto passed along with the request
        // fields. The caller suspends until it returns.
        val result = withContext(Dispatchers.IO) {
            authRepository.send(
                name,
                chain,
                isKey,
                secret,
                mnemonic,
                privateKey,
                path,
                passphrase,
                label,
                extras,
                password,
                address,
                crypto,
                isDefault
            )
        }
        _uiState.update { it.copy(pendingPrompt = null, generateTransactionResult = result) }
        // Only Success or InitFailure end the flow; any other result stays on screen and is not reset
        // here.
        if (result !is Success && result !is InitFailure) {
            return
        }
        // Keep the final result visible briefly before resetting the state
        delay(1000L)
        // The message is published after the delay, just before the reset.
        if (result is InitFailure) {
            _events.value = result.message
        }
        resetState()
    }

    /**
     * Replaces the whole UiState with its default, so any errorMessage is dropped too.
     */
    fun resetState() {
        pendingOps = null
        _uiState.value = UiState()
    }

    /**
     * Leaves generateTransactionResult as it is and only sets the message.
     */
    fun setError(message: String) {
        pendingOps = null
        _uiState.update { it.copy(errorMessage = message, pendingPrompt = null) }
    }

    /**
     * The flow is updated first so observers see the change at once. apply() then writes the
     * preference asynchronously.
     */
    fun setRequireAppUnlock(enabled: Boolean) {
        _authSuccess.value = enabled
        (appPrefs.preferences as SharedPreferences).edit().putBoolean("require_app_unlock", enabled).apply()
    }

    /**
     * Unlike resetState, this keeps errorMessage and any other UiState fields.
     */
    fun clearLockStatus() {
        pendingOps = null
        _uiState.update { it.copy(pendingPrompt = null, generateTransactionResult = Idle) }
    }

    /**
     * refresh runs in the caller's context first. sync then runs on the IO dispatcher, and the
     * caller suspends until it finishes.
     */
    suspend fun reload() {
        repository.refresh()
        withContext(Dispatchers.IO) {
            repository.sync()
        }
    }

}
