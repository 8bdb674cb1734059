package unnamed

/**
 * One repository profile. [path] is the restic repository string, [repoKey] the profile's id, [resticId] the
 * restic repository id (it names the metadata cache folder, and the schedules are kept under it). The maps hold the
 * environment without the stored credentials and the restic -o options.
 */
data class ProfileEntry(
    @JvmField val path: String,
    @JvmField val storageType: ProtocolType,
    @JvmField val repoKey: String,
    @JvmField val resticId: String?,
    @JvmField val hasRestCreds: Boolean,
    @JvmField val hasS3Creds: Boolean,
    @JvmField val hasSshKey: Boolean,
    @JvmField val hasKeyPassphrase: Boolean,
    @JvmField val credentialOnlyEnv: Map<String, String>,
    @JvmField val storageEnvMap: Map<String, String>,
)
