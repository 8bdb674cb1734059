/*
 * Turns package names into ScheduleItem rows by asking PackageManager for each package's label,
 * version and icon. load maps a given list on the IO dispatcher and marks every app it finds as
 * selected. installed lists the user-installed apps, unselected, on the caller's thread.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Looks up installed apps in the package manager. */
class ScheduleSettings(private val context: Context) {
    /** The installed ones of [packageNames]; packages that are not installed are left out. */
    suspend fun load(packageNames: List<String>): List<ScheduleItem> = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        // mapNotNull keeps the input order and drops packages that are not installed, e.g. three
        // names with one uninstalled give two items.
        packageNames.mapNotNull { packageName ->
            try {
                val info = packageManager.getPackageInfo(packageName, 0)
                val application = info.applicationInfo
                // When applicationInfo is null, the label falls back to the package name and the
                // icon is null.
                ScheduleItem(
                    application?.loadLabel(packageManager)?.toString() ?: packageName,
                    packageName,
                    info.versionName,
                    info.longVersionCode,
                    application?.loadIcon(packageManager),
                    emptyList(),
                    true,
                )
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }

    /**
     * Returns the same result as load.
     */
    suspend fun loadItems(packageNames: List<String>): List<ScheduleItem> = load(packageNames)

    /** The apps a backup can take: installed, not part of the system, not this app; sorted by label. Blocking. */
    fun installed(): List<ScheduleItem> {
        val packageManager = context.packageManager
        // An app with null applicationInfo counts as non-system because its flags read as 0, and
        // updated system apps keep FLAG_SYSTEM and are left out. Sorting by the lowercased label
        // makes the order ignore case.
        return packageManager.getInstalledPackages(0)
            .filter { it.packageName != context.packageName && (it.applicationInfo?.flags ?: 0) and android.content.pm.ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { info ->
                val application = info.applicationInfo
                ScheduleItem(
                    application?.loadLabel(packageManager)?.toString() ?: info.packageName,
                    info.packageName,
                    info.versionName,
                    info.longVersionCode,
                    application?.loadIcon(packageManager),
                    emptyList(),
                    false,
                )
            }
            .sortedBy { it.label.lowercase() }
    }
}
