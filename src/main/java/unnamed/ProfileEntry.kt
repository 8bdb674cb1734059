package unnamed

/**
 * One repository profile. [path] is the restic repository string, [repoKey] the profile's id, [ssid] the restic
 * repository id (it names the metadata cache folder). The maps hold the environment without the stored
 * credentials and the restic -o options.
 */
data class ProfileEntry(
    @JvmField val path: String,
    val storageType: ProtocolType,
    val repoKey: String,
    val ssid: String?,
    val hasRestCreds: Boolean,
    val hasS3Creds: Boolean,
    val hasSshKey: Boolean,
    val hasKeyPassphrase: Boolean,
    val credentialOnlyEnv: Map<String, String>,
    val storageEnvMap: Map<String, String>,
) {
    // The names other callers read the same fields under.
    val id: String get() = repoKey
    // TaskRunner (Java) reads these four as fields.
    @JvmField val name: String = path
    @JvmField val protocol: ProtocolType = storageType
    @JvmField val restEnabled: Boolean = hasRestCreds
    @JvmField val s3Enabled: Boolean = hasS3Creds
    val type: ProtocolType get() = storageType
    val region: String? get() = ssid
    val directory: String? get() = ssid
    val location: String? get() = ssid
    val restAuth: Boolean get() = hasRestCreds
    val s3Auth: Boolean get() = hasS3Creds
    // The schedules are kept under the restic repository id (ScheduleViewModel, ViewModelAction).
    @JvmField val linkedScheduleId: String? = ssid
    @JvmField val value: String? = ssid
}

// BackupListSync's names for a profile and its kind.
typealias Repository = ProfileEntry
typealias RepositoryType = ProtocolType
