/*
 * Keeps the restore screen's state as StateFlows: the backed-up apps of a loaded snapshot, the
 * global and per-app restore options, the downgrade flag and the custom-directory selections.
 * Construction first reads the saved options from SharedPreferences, then starts a collector on
 * the source flow that hands each non-null source to RestoreSnapshotCoroutine. applyMetadata turns
 * a snapshot and its metadata into the sorted app list, reading the global options and the
 * downgrade flag, so those must already be set when it runs. The @JvmField block exposes the same
 * flows again under other names.
 */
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

/**
 * profileStore is cast to CacheStore and preferencesRepository.primary to SharedPreferences during
 * construction, so either being another type throws ClassCastException; a blank initialSource
 * leaves the source unset.
 */
class RestoreViewModel constructor(
    private val application: Application,
    val profileStore: ProfileStore,
    settingsRepository: StateHolder,
    private val transferViewModel: TransferViewModel,
    val progressNotifier: ProgressNotifier,
    private val scheduleSettings: ScheduleSettings,
    val imageLoader: ImageLoader,
    private val preferencesRepository: StateHolder,
    private val statusNotifier: StatusNotifier,
    initialSource: String
) : uf3() {

    private val _lastError = MutableStateFlow<String?>(null)

    private val _backups = MutableStateFlow<List<BackupDetail>>(emptyList())
    val backups: StateFlow<List<BackupDetail>> = _backups.asStateFlow()

    /**
     * Custom directory path mapped to its selected flag; applyMetadata replaces the whole map for
     * each snapshot.
     */
    private val _selectedPaths = MutableStateFlow(mapOf<String, Boolean>())
    val selectedPaths = _selectedPaths.asStateFlow()

    private val _appsEnabled = MutableStateFlow(true)
    val appsEnabled: StateFlow<Boolean> = _appsEnabled.asStateFlow()

    /**
     * Starts null; because a StateFlow drops a value equal to the current one, setting the same
     * source again does not start another load.
     */
    private val _source = MutableStateFlow<String?>(null)

    /**
     * These defaults match the fallbacks used in init, which overwrites them with the saved
     * values.
     */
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

    /**
     * Keyed by package name; applyMetadata keeps an existing entry for a package and seeds new
     * packages from the global options.
     */
    val perAppOptions = _perAppOptions.asStateFlow()

    // Allow downgrading apps when restoring
    private val _allowDowngradeFlow = MutableStateFlow(false)
    /**
     * Read by applyMetadata when building each BackupDetail, so it affects lists built after it
     * changes.
     */
    val allowDowngradeFlow = _allowDowngradeFlow.asStateFlow()

    private val _ready = MutableStateFlow(true)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /**
     * Raised by applyMetadata when the loaded metadata lists at least one custom directory.
     */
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
     * With no replay, emissions made while nothing collects are not kept; the one extra slot lets
     * an emit return while a collector is still handling the previous message.
     */
    private val events = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    /**
     * status below casts this to StateFlow, so secondary must be one.
     */
    val settings = settingsRepository.secondary

    // Restore apps and restore custom directories, each on or off.
    private val _directoriesEnabled = MutableStateFlow(true)

    /** The snapshot being restored and its load (RestoreSnapshotCoroutine). */
    val snapshotEntryFlow = MutableStateFlow<Snapshot?>(null)
    val loading = MutableStateFlow(false)
    val resultHolder = _lastError
    /**
     * progress is the same flow as _backups, so it carries the backup list, not a progress value.
     */
    val progress = _backups

    // The screens' one-shot effects (RestoreAuthorized), apart from the text events.
    private val effectEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    // The names the Java files and SuspendActionCoroutine read the same things under.
    @JvmField val context: android.content.Context = application
    /**
     * Several aliases below are the mutable flows themselves, so writes through them change the
     * state applyMetadata reads and writes.
     */
    @JvmField val stateHolder: StateHolder = preferencesRepository
    @JvmField val cacheStore: CacheStore = profileStore as CacheStore
    @JvmField val networkHolder: TransferViewModel = transferViewModel
    @JvmField val authorizer: StatusNotifier = statusNotifier
    @JvmField val statusHolder: RestoreViewModel = this
    @JvmField val status = settings as StateFlow<*>
    @JvmField val overrides = ox2.of(_perAppOptions)
    @JvmField val flags = ox2.of(_restoreOptions)
    @JvmField val allowDowngrade = ox2.of(_allowDowngradeFlow)
    @JvmField val errorFlow = ox2.of(transferState)
    @JvmField val dialog = errorFlow
    @JvmField val isRunning: StateFlow<Boolean> = busy
    @JvmField val inProgress: StateFlow<Boolean> = busy
    @JvmField val request: StateFlow<Snapshot?> = snapshotEntryFlow
    @JvmField val filterEnabled: StateFlow<Boolean> = appsEnabled
    @JvmField val useSelection: StateFlow<Boolean> = _directoriesEnabled
    @JvmField val apps = backups
    @JvmField val selection = selectedPaths
    @JvmField val itemsFlow = _backups
    @JvmField val selectionFlow = _selectedPaths
    @JvmField val stateMapFlow = _perAppOptions
    @JvmField val defaultStateFlow = restoreOptionsFlow
    @JvmField val includeSystemFlow = allowDowngradeFlow
    /**
     * showHidden and includeSystemFlow are the downgrade flag, not separate settings.
     */
    @JvmField val showHidden = _allowDowngradeFlow
    @JvmField val entries = _backups
    @JvmField val lastRequest = _restoreOptions
    @JvmField val itemToggles = _perAppOptions
    @JvmField val primaryFlag = _appsEnabled
    @JvmField val secondaryFlag = _directoriesEnabled
    @JvmField val effects = ks2<Any>(effectEvents)
    @JvmField val signals = ba2<Any>(effects)
    @JvmField val authFailed = ox2<Boolean>(false)

    init {
        // Initialize restore options from shared preferences
        val sp = preferencesRepository.primary as android.content.SharedPreferences
        // Arguments are positional and follow the order named in the defaults above (apk, data,
        // deviceProtectedData, externalData, obb, media, permissions); reordering them would swap
        // options.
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

        // The collector receives the StateFlow's current value when it subscribes, so a source set
        // before it starts is not lost, though quickly replaced values can be skipped.
        viewModelScope.launch {
            this@RestoreViewModel.initialLoad()
        }
        // The check that allows restoring apps (StateHolder kind 9), as the other view models run it.
        viewModelScope.launch { settingsRepository.loadSuspending() }

        if (initialSource.isNotBlank()) {
            viewModelScope.launch { setRestoreSource(initialSource) }
        }
    }

    private suspend fun initialLoad() {
        // Collecting a StateFlow never completes, so this coroutine lasts until viewModelScope is
        // cancelled and handles each source in turn.
        _source.collect { source ->
            if (source == null) {
                // A null source clears the list but leaves per-app options and selected paths as
                // they were.
                _backups.value = emptyList()
            }
            if (source != null) RestoreSnapshotCoroutine(this@RestoreViewModel, source).invoke(viewModelScope)
        }
    }

    /**
     * Called only from init in the shown code.
     */
    private fun setRestoreSource(source: String) {
        _source.value = source
    }

    /** Shows [snapshot]'s apps and directories (RestoreSnapshotCoroutine's name for applyMetadata). */
    suspend fun restoreSnapshot(snapshot: Snapshot, metadata: RestoidMetadata?) = applyMetadata(snapshot, metadata)

    /**
     * Null metadata or metadata listing only this app itself empties both the list and the per-app
     * options; custom directories are still rebuilt afterwards.
     */
    suspend fun applyMetadata(folderDoc: Snapshot, metadata: RestoidMetadata?) {
        val context = application

        val apps = metadata?.apps ?: emptyMap()
        // The app's own package is dropped, so it never appears as a restore target.
        val packageNames = apps.keys.toList().filterNot { pkg -> pkg == context.packageName }

        if (packageNames.isEmpty()) {
            _backups.value = emptyList()
            _perAppOptions.value = emptyMap()
        } else {
            // Look up the installed versions of the backed-up packages
            val items: List<ScheduleItem> = scheduleSettings.loadItems(packageNames)
            // If loadItems returns two items with one package name, the later one wins.
            val itemsMap = items.associateBy { it.packageName }
            val detailsList = apps
                .filterNot { it.key == context.packageName }
                .map { (packageName, entry) ->
                    val appInfo = itemsMap[packageName]
                    val installed = appInfo != null
                    val dataDirs = entry.backedUpItems
                    val versionCode = entry.versionCode
                    // Despite the name, archive is true when backedUpItems is empty, and then no
                    // archive label is added.
                    val archive = dataDirs.isEmpty()
                    // Work out from the archived paths which parts of this package the backup holds
                    val backupsList = folderDoc.paths.fold(mutableListOf<String>()) { acc, dir ->
                        if (dir.startsWith("/data/app/") && dir.contains("/$packageName-")) {
                            // The /data/app test is a prefix plus substring check, e.g.
                            // /data/app/~~x/com.example-1/base.apk gives the app label for
                            // com.example; the tests below are anchored patterns with the package
                            // quoted, so dots match literally and subdirectories never match.
                            if (!acc.contains(context.getString(R.string.app))) acc.add(context.getString(R.string.app))
                        } else if (dir == "/data/data/$packageName" || Pattern.compile("^/data/user/\\d+/" + Pattern.quote(packageName) + "$").matcher(dir).matches()) {
                            // Matches /data/data/com.example exactly or
                            // /data/user/<digits>/com.example, e.g. /data/user/10/com.example.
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
                        // Each label is added once, in the order its first matching path appears
                        // in folderDoc.paths.
                        acc
                    }
                    // A non-empty backedUpItems adds the archive label once, even when no archived
                    // path matched.
                    if (!archive && !backupsList.contains(context.getString(R.string.archive))) backupsList.add(context.getString(R.string.archive))
                    // A package with no matched path and empty backedUpItems is shown with the
                    // failure label alone.
                    val displayBackups = if (backupsList.isEmpty()) listOf(context.getString(R.string.failure)) else backupsList

                    // Only a lower backup version counts: backup 10 against installed 12 is a
                    // downgrade, equal versions are not.
                    val isDowngrade = installed && versionCode < appInfo!!.versionCode

                    // The elvis sits inside the else branch: a disallowed downgrade gets
                    // ScheduleItem.copy of the installed item, any other installed package keeps
                    // its item unchanged, and a missing one gets a new selected item from the
                    // metadata with the default activity icon and the package name as label
                    // fallback.
                    BackupDetail(
                        // A downgrade (installed, so appInfo is set) starts unselected unless downgrades are allowed,
                        // as turning them off leaves it (StateUpdateContinuation 7).
                        if (isDowngrade && !_allowDowngradeFlow.value) ScheduleItem.copy(appInfo!!, false) else appInfo ?: ScheduleItem(
                            label = entry.appName ?: packageName,
                            packageName = packageName,
                            versionName = entry.versionName,
                            versionCode = entry.versionCode,
                            icon = context.packageManager.defaultActivityIcon,
                            customList = emptyList(),
                            selected = true
                        ),
                        displayBackups,
                        entry.versionName,
                        versionCode,
                        entry.backupSize,
                        isDowngrade,
                        installed
                    )
                }
            // Installed apps come first because false sorts before true, then labels are compared
            // lowercased, so installed "beta" precedes uninstalled "Alpha".
            _backups.value = detailsList
                .sortedWith(compareBy<BackupDetail> { !it.isInstalled }.thenBy { it.appInfo.label.lowercase() })

            // Keep existing per-app options, falling back to the global restore options
            val newPerAppOptions = detailsList.associateBy { it.appInfo.packageName }.mapValues { entry ->
                _perAppOptions.value[entry.key] ?: _restoreOptions.value
            }
            // Packages absent from this snapshot lose their entries; e.g. stored options for A and
            // B with a snapshot of B and C keep B's options and give C the current global options.
            _perAppOptions.value = newPerAppOptions
        }

        // Initialize custom directories
        _selectedPaths.value = metadata?.customDirectories?.mapValues { true } ?: emptyMap()

        // Every listed directory starts selected whatever value the metadata gives it, and none
        // listed means this flag is left as it was.
        if (_selectedPaths.value.isNotEmpty()) {
            _hasCustomPaths.value = true
        }
    }

}
