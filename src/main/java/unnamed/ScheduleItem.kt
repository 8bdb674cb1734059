/*
 * Describes one app row as data, with key and id fixed to the package name when the item is built.
 */
package unnamed

import android.graphics.drawable.Drawable

/** An app as the lists show it: its label, package, installed version, icon, and whether it is selected. */
data class ScheduleItem(
    @JvmField val label: String,
    @JvmField val packageName: String,
    @JvmField val versionName: String?,
    @JvmField val versionCode: Long,
    @JvmField val icon: Drawable?,
    @JvmField val customList: List<String>,
    @JvmField val selected: Boolean,
) {
    // Other callers' names for the label and the package.
    val appName: String get() = label
    // Java callers read the package as key or id, so these are fields.
    @JvmField val key: String = packageName
    /**
     * key and id are initialized in the body, so the data-class equals, hashCode and copy ignore
     * them; they still match packageName because every copy runs this initializer again.
     */
    @JvmField val id: String = packageName

    /**
     * withSelected and copy give the same result: a data-class copy in which only selected
     * changes.
     */
    companion object {
        /** The same app, selected or not. */
        @JvmStatic
        fun withSelected(item: ScheduleItem, selected: Boolean) = item.copy(selected = selected)

        @JvmStatic
        fun copy(item: ScheduleItem, selected: Boolean) = item.copy(selected = selected)
    }
}
