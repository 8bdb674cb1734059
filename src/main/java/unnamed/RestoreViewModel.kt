package unnamed

import io.github.cyvarex.restoid.R

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class RestoreViewModel constructor(
    private val application: Application,
    private val profileStore: ProfileStore,
    settingsRepository: PreferencesRepository,
    private val transferViewModel: TransferViewModel,
    private val progressNotifier: ProgressNotifier,
    private val scheduleSettings: ScheduleSettings,
    private val imageLoader: IconLoader,
    private val preferencesRepository: PreferencesRepository,
    private val statusNotifier: StatusNotifier,
    initialSource: String
) : ViewModel() {

    private val _lastError = MutableStateFlow<String?>(null)

    private val _backups = MutableStateFlow<List<BackupDetail>>(emptyList())
    val backups: StateFlow<List<BackupDetail>> = _backups.asStateFlow()

    private val _selectedPaths = MutableStateFlow(mapOf<String, Boolean>())
    val selectedPaths = _selectedPaths.asStateFlow()

    private val _appsEnabled = MutableStateFlow(true)
    val appsEnabled: StateFlow<Boolean> = _appsEnabled.asStateFlow()

    private val _source = MutableStateFlow<String?>(null)

    private val _restoreOptions = MutableStateFlow(
        RestoreOptions(
            apk = true,
            data = true,
            deviceProtectedData = true,
            externalData = false,
            obb = false,
            media = false,
            permissions = true
        )
    )
    private val restoreOptionsFlow = _restoreOptions.asStateFlow()

    // Map of package name to per-app restore options
    private val _perAppOptions = MutableStateFlow<Map<String, RestoreOptions>>(emptyMap())

    val perAppOptions = _perAppOptions.asStateFlow()

    // Allow downgrading apps when restoring
    private val _allowDowngradeFlow = MutableStateFlow(false)
    val allowDowngradeFlow = _allowDowngradeFlow.asStateFlow()

    private val _ready = MutableStateFlow(true)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    private val _hasCustomPaths = MutableStateFlow(false)
    val hasCustomPaths: StateFlow<Boolean> = _hasCustomPaths.asStateFlow()

    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    val transferState = MutableStateFlow(
        TransferState()
    )

    private val _cancelled = MutableStateFlow(false)
    val cancelled = _cancelled.asStateFlow()

    /**
     * One event can wait in the buffer, so a single emit does not suspend on a slow collector.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    val settings = settingsRepository.settings

    init {
        // Initialize restore options from shared preferences
        val sp = preferencesRepository.preferences
        // The keys' defaults match the starting options above, so a fresh install keeps the same
        // choices.
        _restoreOptions.value = RestoreOptions(
            sp.getBoolean("restore_apk", true),
            sp.getBoolean("restore_data", true),
            sp.getBoolean("restore_deviceProtectedData", true),
            sp.getBoolean("restore_externalData", false),
            sp.getBoolean("restore_obb", false),
            sp.getBoolean("restore_media", false),
            sp.getBoolean("restore_permissions", true)
        )
        // Initialize allow downgrade option
        _allowDowngradeFlow.value = sp.getBoolean("restore_allowDowngrade", false)

        viewModelScope.launch {
            this@RestoreViewModel.initialLoad()
        }

        // This runs in its own coroutine because initialLoad never returns and would block any
        // later step in its coroutine.
        if (initialSource.isNotBlank()) {
            viewModelScope.launch { setRestoreSource(initialSource) }
        }
    }

    private suspend fun initialLoad() {
        // Collecting a StateFlow never completes, so this suspends for the life of viewModelScope.
        // It runs with the initial null, so backups start empty, and clears them again whenever
        // the source returns to null.
        _source.collect { source ->
            if (source == null) {
                _backups.value = emptyList()
            }
        }
    }

    private fun setRestoreSource(source: String) {
        _source.value = source
    }

    suspend fun applyMetadata(folderDoc: AppDirectory, metadata: RestoidMetadata?) {
        val context = application

        val apps = metadata?.apps ?: emptyMap()
        // The app's own package is never listed as restorable. If it is the only entry, the empty
        // branch runs.
        val packageNames = apps.keys.toList().filterNot { pkg -> pkg == context.packageName }

        // Missing metadata also lands here and clears per-app options along with the list.
        if (packageNames.isEmpty()) {
            _backups.value = emptyList()
            _perAppOptions.value = emptyMap()
        } else {
            // Look up the installed versions of the backed-up packages
            val items: List<ScheduleItem> = scheduleSettings.loadItems(packageNames)
            val itemsMap = items.associateBy { it.packageName }
            val detailsList = apps
                .filterNot { it.key == context.packageName }
                .map { (packageName, entry) ->
                    val appInfo = itemsMap[packageName]
                    val installed = appInfo != null
                    val dataDirs = entry.dataPaths
                    val versionCode = entry.versionCode
                    val archive = dataDirs.isEmpty()
                    // Work out from the archived paths which parts of this package the backup holds
                    val backupsList = folderDoc.paths.fold(mutableListOf<String>()) { acc, dir ->
                        if (dir.startsWith("/data/app/") && dir.contains("/$packageName-")) {
                            if (!acc.contains(context.getString(R.string.app))) acc.add(context.getString(R.string.app))
                        } else if (dir == "/data/data/$packageName" || Pattern.compile("^/data/user/\\d+/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            if (!acc.contains(context.getString(R.string.data))) acc.add(context.getString(R.string.data))
                        } else if (Pattern.compile("^/data/user_de/\\d+/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            if (!acc.contains(context.getString(R.string.deviceProtectedData))) acc.add(context.getString(R.string.deviceProtectedData))
                        } else if (Pattern.compile("^/storage/emulated/\\d+/Android/data/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            if (!acc.contains(context.getString(R.string.externalData))) acc.add(context.getString(R.string.externalData))
                        } else if (Pattern.compile("^/storage/emulated/\\d+/Android/obb/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            if (!acc.contains(context.getString(R.string.obb))) acc.add(context.getString(R.string.obb))
                        } else if (Pattern.compile("^/storage/emulated/\\d+/Android/media/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            if (!acc.contains(context.getString(R.string.media))) acc.add(context.getString(R.string.media))
                        }
                        acc
                    }
                    // A non-empty dataPaths adds the archive label once, even when no archived
                    // path matched.
                    if (!archive && !backupsList.contains(context.getString(R.string.archive))) backupsList.add(context.getString(R.string.archive))
                    // A package with no recognised parts is listed with a single failure label
                    // instead of an empty list.
                    val displayBackups = if (backupsList.isEmpty()) listOf(context.getString(R.string.failure)) else backupsList

                    // appInfo!! cannot throw because installed is true only when appInfo is
                    // non-null. A backup at versionCode 5 with version 7 installed is a downgrade.
                    val isDowngrade = installed && versionCode < appInfo!!.versionCode

                    BackupDetail(
                        appInfo = appInfo ?: ScheduleItem(
                            label = entry.label ?: packageName,
                            packageName = packageName,
                            versionName = entry.versionName,
                            versionCode = entry.versionCode,
                            icon = context.packageManager.defaultActivityIcon,
                            customList = emptyList(),
                            selected = true
                        ),
                        backupDetails = displayBackups,
                        versionName = entry.versionName,
                        versionCode = versionCode,
                        backupSize = entry.backupSize,
                        isDowngrade = isDowngrade,
                        installed = installed
                    )
                }
            // false sorts before true, so installed apps come first, then by label ignoring case.
            _backups.value = detailsList
                .sortedWith(compareBy<BackupDetail> { !it.installed }.thenBy { it.appInfo.label.lowercase() })

            // Keep existing per-app options, falling back to the global restore options
            val newPerAppOptions = detailsList.associateBy { it.appInfo.packageName }.mapValues { entry ->
                _perAppOptions.value[entry.key] ?: _restoreOptions.value
            }
            _perAppOptions.value = newPerAppOptions
        }

        // Initialize custom directories
        _selectedPaths.value = metadata?.customDirectories?.mapValues { true } ?: emptyMap()

        // Only ever set to true here, so an empty set of custom directories leaves an earlier true
        // in place.
        if (_selectedPaths.value.isNotEmpty()) {
            _hasCustomPaths.value = true
        }
    }

}
