package unnamed

/** An app a restore brings back, with the label the progress shows. */
data class AppEntry(@JvmField val packageName: String, @JvmField val label: String)
