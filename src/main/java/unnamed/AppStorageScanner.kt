/*
 * Holds the screen state for a backup's app list as StateFlows and builds that list in
 * collectAppEntries. The method reads the app entries recorded in a metadata object and asks
 * packageLister which of those packages are installed. It labels each app with data categories
 * found among the snapshot's paths, then publishes the result, sorted by name, to appsState. Of
 * the flows, only the apps list is written in the code shown.
 */
package unnamed

import androidx.lifecycle.ViewModel
import io.github.cyvarex.restoid.R
import io.github.cyvarex.restoid.RestoidApplication
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppStorageScanner(
    val app: RestoidApplication,
    val repository: ProfileStore,
    val dispatcher: ProgressNotifier,
    val packageLister: ScheduleSettings,
    val iconLoader: ImageLoader,
) : ViewModel() {

    /**
     * Each state is a pair: the underscored MutableStateFlow is the writable one, and its twin
     * wraps it with asStateFlow so collectors can read it but not assign it.
     */
    val _selectedApp = MutableStateFlow<Any?>(null)
    val selectedApp: StateFlow<Any?> = _selectedApp.asStateFlow()

    val _loadingState = MutableStateFlow<Any?>(null)
    val loadingState: StateFlow<Any?> = _loadingState.asStateFlow()

    val _appsState = MutableStateFlow<List<BackupDetail>>(emptyList())
    val appsState: StateFlow<List<BackupDetail>> = _appsState.asStateFlow()

    val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    val _errorMessage = MutableStateFlow<Any?>(null)
    val errorMessage: StateFlow<Any?> = _errorMessage.asStateFlow()

    val _isSearchActive = MutableStateFlow(false)
    val isSearchActive: StateFlow<Boolean> = _isSearchActive.asStateFlow()

    val _exportDone = MutableStateFlow(false)
    val exportDone: StateFlow<Boolean> = _exportDone.asStateFlow()

    val _selectedFilters = MutableStateFlow<Set<String>>(emptySet())
    val selectedFilters: StateFlow<Set<String>> = _selectedFilters.asStateFlow()

    init {
        MutableStateFlow(ViewState())
    }

    suspend fun collectAppEntries(
        request: Snapshot,
        metadata: RestoidMetadata?
    ) {
        // Null metadata and an empty apps map both end in the first branch, which clears the list
        // without calling packageLister.
        val apps = metadata?.apps ?: emptyMap()
        val pkgs = apps.keys.toList()
        if (pkgs.isEmpty()) {
            _appsState.value = emptyList()
        } else {
            // One load call covers all packages. associateBy keys the result by packageName,
            // keeping the last item if a name repeats, so each app below needs only one map
            // lookup.
            val installed = packageLister.load(pkgs)
            val installedMap = installed.associateBy { it.packageName }
            val entries = apps.map { (packageName, appVersion) ->
                val installedApp = installedMap[packageName]
                val hasBackedUpItems = appVersion.backedUpItems.isNotEmpty()

                // Every snapshot path is tested against every app, so an app only gets categories
                // from paths that name its own package.
                val paths = request.paths
                val types = mutableListOf<String>()
                run {
                    paths.forEach { normalizedPath ->
                        when {
                            normalizedPath.startsWith("/data/app/") && normalizedPath.contains(
                                "/$packageName-"
                            ) -> {
                                app.getString(R.string.app_category_apk)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }

                            // Pattern.quote makes the dots in the package name literal, and ^...$
                            // anchors the whole path. So /data/user/0/com.foo matches com.foo but
                            // /data/user/0/com.foo/files does not.
                            normalizedPath == "/data/data/$packageName" ||
                                    Pattern.compile("^/data/user/\\d+/${Pattern.quote(packageName)}$")
                                        .matcher(normalizedPath).matches() -> {
                                app.getString(R.string.app_category_app_ce_data)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }

                            Pattern.compile("^/data/user_de/\\d+/${Pattern.quote(packageName)}$")
                                .matcher(normalizedPath).matches() -> {
                                app.getString(R.string.app_category_app_de_data)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }

                            Pattern.compile("^/storage/emulated/\\d+/Android/data/${Pattern.quote(packageName)}$")
                                .matcher(normalizedPath).matches() -> {
                                app.getString(R.string.app_category_internal_storage)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }

                            Pattern.compile("^/storage/emulated/\\d+/Android/obb/${Pattern.quote(packageName)}$")
                                .matcher(normalizedPath).matches() -> {
                                app.getString(R.string.app_category_obb)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }

                            Pattern.compile("^/storage/emulated/\\d+/Android/media/${Pattern.quote(packageName)}$")
                                .matcher(normalizedPath).matches() -> {
                                app.getString(R.string.app_category_media)
                                    .let { if (!types.contains(it)) types.add(it) }
                            }
                        }
                    }
                }

                // Apps with any backed-up items also get the other-data label, appended after the
                // labels taken from paths.
                if (hasBackedUpItems) {
                    if (!types.contains(app.getString(R.string.app_category_other_data)))
                        types.add(app.getString(R.string.app_category_other_data))
                }

                // The generic label is used only when neither a path rule nor a backed-up item
                // produced a category.
                val backupTypes = if (types.isEmpty()) {
                    listOf(app.getString(R.string.app_category_generic))
                } else {
                    types
                }

                val isInstalled = installedApp != null
                // An update is flagged only for an installed app whose current versionCode is
                // higher than the backup's: backup 5 with installed 7 gives true, and equal codes
                // give false.
                val hasUpdate = installedApp != null && appVersion.versionCode < installedApp.versionCode

                // Uninstalled apps still appear, with an item built from the backup's metadata:
                // the package name serves as the name when appName is null, and the icon is the
                // package manager's default activity icon.
                BackupDetail(
                    installedApp ?: ScheduleItem(
                        appVersion.appName ?: packageName,
                        packageName,
                        appVersion.versionName,
                        appVersion.versionCode,
                        app.packageManager.defaultActivityIcon,
                        emptyList(),
                        true,
                    ),
                    backupTypes,
                    appVersion.versionName,
                    appVersion.versionCode,
                    appVersion.backupSize,
                    hasUpdate,
                    isInstalled,
                )
            }

            // Sorting by lowercased appName puts apple before Zebra, and the list is assigned in
            // one step, so collectors see a single update.
            _appsState.value = entries.sortedBy { it.appInfo.appName.lowercase() }
        }
    }

}
