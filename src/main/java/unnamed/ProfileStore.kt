/*
 * Manages repository profiles: it saves them as a JSON array in shared preferences and exposes
 * them, the selected id and a credentials counter as state flows. Secrets never go into that
 * array. initRepo puts them in credentials under names derived from the profile id, and
 * getEnvironment merges them back when restic needs an environment. SFTP logins rely on a
 * known_hosts file, a private key file per path and an askpass script that reads the secret from
 * the environment. The companion builds repository strings and ssh options and parses known_hosts
 * lines for callers that run restic.
 */
package unnamed

import android.content.Context
import io.github.cyvarex.restoid.R
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The repository store: the profiles (kept in the "repositories" preferences), the selected one, their
 * credentials in the encrypted [credentials] store, and the SSH and environment helpers restic needs for them.
 */
open class ProfileStore(
    @JvmField val context: Context,
    @JvmField val transferViewModel: TransferViewModel,
    @JvmField val credentials: StateHolder,
) {
    /**
     * This must stay above _profiles, because that initializer calls readProfiles, which reads
     * this field, and properties are initialized in order.
     */
    private val preferences = context.getSharedPreferences("repositories", 0)

    private val _profiles = MutableStateFlow(readProfiles())
    val profiles: StateFlow<List<ProfileEntry>> = _profiles.asStateFlow()

    /**
     * Read once at construction; after that only refresh and select change it.
     */
    private val _selectedRepository = MutableStateFlow(preferences.getString("selected_repository", null))
    val selectedRepository: StateFlow<String?> = _selectedRepository.asStateFlow()

    // Counts credential changes, so views that check credentials look again.
    private val _credentialsVersion = MutableStateFlow(0)
    val credentialsVersion: StateFlow<Int> = _credentialsVersion.asStateFlow()

    /**
     * Reloads both flows from preferences and leaves the credentials counter alone.
     */
    fun refresh() {
        _profiles.value = readProfiles()
        _selectedRepository.value = preferences.getString("selected_repository", null)
    }

    /** Looks for the restic binary again; blocking, so callers run it on IO. */
    fun sync() {
        transferViewModel.refresh()
    }

    fun select(id: String?) {
        // apply writes in the background while the flow changes at once, so observers see the new
        // selection before it is on disk.
        preferences.edit().putString("selected_repository", id).apply()
        _selectedRepository.value = id
    }

    /**
     * The first profile with this repoKey wins. initRepo keeps repoKeys unique by replacing any
     * earlier entry with the same key.
     */
    fun findEntry(id: String): ProfileEntry? = profiles.value.firstOrNull { it.repoKey == id }

    /**
     * A null id gives an empty map rather than null, and getNames also maps an unknown id to an
     * empty map.
     */
    fun metadataOf(id: String?): Map<String, String> = if (id == null) emptyMap() else getNames(id)

    fun extrasOf(id: String?): Map<String, String> = if (id == null) emptyMap() else getExtras(id)

    /** The repository password. */
    fun getPassword(id: String): String? = credentials.getPassword(id)

    /** The environment restic runs with: the stored one plus the credentials from the encrypted store. */
    fun getEnvironment(id: String): Map<String, String>? {
        val entry = findEntry(id) ?: return null
        // Copies the stored map, so adding secrets never touches the profile itself. LinkedHashMap
        // keeps the stored order, with the secrets added after.
        val env = LinkedHashMap(entry.credentialOnlyEnv)
        if (entry.storageType == ProtocolType.SFTP) {
            // Key login looks up the key passphrase and password login looks up the ssh password;
            // either one is placed under SSH_SECRET for the askpass script.
            val secret = if (entry.hasSshKey) {
                credentials.getPassword(StateHolder.sftpSshKeyPassphraseName(id))
            } else {
                credentials.getPassword(StateHolder.sftpSshPasswordName(id))
            }
            // A missing secret leaves the variable out instead of setting it to an empty value.
            if (secret != null) env[SSH_SECRET] = secret
        }
        if (entry.hasRestCreds) {
            // Each of the two REST values is added only when present, so one can be set without
            // the other.
            credentials.getPassword(StateHolder.restHttpUsernameName(id))?.let { env["RESTIC_REST_USERNAME"] = it }
            credentials.getPassword(StateHolder.restHttpPasswordName(id))?.let { env["RESTIC_REST_PASSWORD"] = it }
        }
        if (entry.hasS3Creds) {
            credentials.getPassword(StateHolder.s3AccessKeyIdName(id))?.let { env["AWS_ACCESS_KEY_ID"] = it }
            credentials.getPassword(StateHolder.s3SecretAccessKeyName(id))?.let { env["AWS_SECRET_ACCESS_KEY"] = it }
        }
        return env
    }

    fun getNames(id: String): Map<String, String> = getEnvironment(id) ?: emptyMap()

    /** The restic -o options of a profile. */
    fun getOptions(id: String): Map<String, String>? = findEntry(id)?.storageEnvMap

    fun getExtras(id: String): Map<String, String> = getOptions(id) ?: emptyMap()

    fun hasSftpCredentials(id: String): Boolean {
        val entry = findEntry(id) ?: return false
        // Password login needs only the stored password. Key login needs the key file on disk and,
        // when hasKeyPassphrase is set, a stored passphrase.
        if (!entry.hasSshKey) return credentials.hasKey(StateHolder.sftpSshPasswordName(id))
        return sshKeyFileFor(entry.path).exists() &&
            (!entry.hasKeyPassphrase || credentials.hasKey(StateHolder.sftpSshKeyPassphraseName(id)))
    }

    /**
     * Both halves must be stored; if only one is, the credentials count as missing.
     */
    fun hasRestCredentials(id: String): Boolean =
        credentials.hasKey(StateHolder.restHttpUsernameName(id)) && credentials.hasKey(StateHolder.restHttpPasswordName(id))

    fun hasS3Credentials(id: String): Boolean =
        credentials.hasKey(StateHolder.s3AccessKeyIdName(id)) && credentials.hasKey(StateHolder.s3SecretAccessKeyName(id))

    /** Keeps [password] as the selected repository's password (the password dialog). */
    fun authenticate(password: String) {
        // With no selected repository the password is dropped without an error.
        val id = selectedRepository.value ?: return
        credentials.putEncrypted(id, password)
        // The counter is bumped after the store write, so collectors recheck credentials with the
        // new value already in place.
        _credentialsVersion.value++
    }

    /** The app's known_hosts file, made on first use. */
    fun fetchSshKeyFile(): Result<File> = runCatching {
        val file = File(File(context.filesDir, "ssh"), "known_hosts")
        file.parentFile!!.mkdirs()
        // If the file is missing and createNewFile returns false, the call returns a failed Result
        // carrying the ssh_key_not_found text. An existing file is returned as it is.
        if (!file.exists() && !file.createNewFile()) error(context.getString(R.string.ssh_key_not_found))
        file
    }

    /** fetchSshKeyFile as a boxed result: the File, or a cg2 failure. */
    fun knownHostsFile(): Any = fetchSshKeyFile().fold({ it }, { cg2(it) })

    /** Where a profile's private key is kept for ssh. */
    fun sshKeyFileFor(repoPath: String): File {
        val digest = MessageDigest.getInstance("SHA-256").digest(repoPath.toByteArray())
        // Takes the first 8 of the 32 digest bytes as 16 hex digits (%02x gives two digits even
        // for negative bytes), so the name is id_ plus 16 characters. The same repository path
        // always maps to the same file.
        return File(File(context.filesDir, "ssh"), "id_" + digest.take(8).joinToString("") { "%02x".format(it) })
    }

    /**
     * The SFTP environment for password or key-passphrase login: ssh asks an askpass script, which prints the
     * secret from the environment, so the secret never goes into a file.
     */
    fun sshAuthEnv(env: Map<String, String>, password: String? = null, keyPassphrase: String? = null): Result<Map<String, String>> =
        runCatching {
            val script = File(File(context.filesDir, "ssh"), "askpass.sh")
            script.parentFile!!.mkdirs()
            // The escaped dollar keeps the variable name literal, so the script prints whatever
            // value ssh finds in its environment at run time. The file is rewritten on every call.
            script.writeText("#!/bin/sh\nprintf '%s\\n' \"\$$SSH_SECRET\"\n")
            // Executable for the owner only. If the flag cannot be set, the Result fails with the
            // sftp_password_failed text.
            if (!script.setExecutable(true, true)) error(context.getString(R.string.sftp_password_failed))
            // These entries come after env in the sum, so they replace any entries of the same
            // name. The password wins over keyPassphrase, and with neither the secret is empty.
            env + mapOf(
                "SSH_ASKPASS" to script.absolutePath,
                "SSH_ASKPASS_REQUIRE" to "force",
                "DISPLAY" to ":0",
                SSH_SECRET to (password ?: keyPassphrase ?: ""),
            )
        }

    /** The SFTP environment for key login without a passphrase: ssh must not prompt. */
    fun sftpEnv(env: Map<String, String>): Map<String, String> = env + ("SSH_ASKPASS_REQUIRE" to "never")

    /**
     * Registers a repository that restic has just initialised or opened: its credentials go to the encrypted
     * store, its private key to [sshKeyFileFor], its restic id is read, and it is selected when asked or first.
     */
    suspend fun initRepo(
        entry: ProfileEntry,
        repoPassword: String,
        runner: ProgressNotifier,
        env: Map<String, String>,
        select: Boolean,
        first: Boolean,
        sftpPassword: String,
        sshKey: String,
        keyPassphrase: String,
        awsAccessKeyId: String,
        awsSecretKey: String,
        restUser: String,
        restPassword: String,
    ): InitResult {
        val id = entry.repoKey
        // The repository password is stored under the profile id itself, which is where
        // getPassword and authenticate read and write it.
        credentials.putEncrypted(id, repoPassword)
        if (entry.storageType == ProtocolType.SFTP) {
            if (entry.hasSshKey && sshKey.isNotBlank()) {
                credentials.putEncrypted(StateHolder.sftpSshKeyName(id), sshKey)
                val keyFile = sshKeyFileFor(entry.path)
                keyFile.parentFile!!.mkdirs()
                // A key without a final newline gets one before it is written.
                keyFile.writeText(if (sshKey.endsWith("\n")) sshKey else sshKey + "\n")
                // Read and write are first removed for everyone and then granted to the owner
                // alone, which leaves the key file private to the app.
                keyFile.setReadable(false, false)
                keyFile.setWritable(false, false)
                keyFile.setReadable(true, true)
                keyFile.setWritable(true, true)
            }
            if (entry.hasSshKey && keyPassphrase.isNotBlank()) {
                credentials.putEncrypted(StateHolder.sftpSshKeyPassphraseName(id), keyPassphrase)
            }
            // Each SFTP secret is stored only when it is not blank, and only for the login mode
            // the profile uses.
            if (!entry.hasSshKey && sftpPassword.isNotBlank()) {
                credentials.putEncrypted(StateHolder.sftpSshPasswordName(id), sftpPassword)
            }
        }
        if (entry.hasRestCreds) {
            // REST and S3 values are stored even when blank, unlike the SFTP ones.
            credentials.putEncrypted(StateHolder.restHttpUsernameName(id), restUser)
            credentials.putEncrypted(StateHolder.restHttpPasswordName(id), restPassword)
        }
        if (entry.hasS3Creds) {
            credentials.putEncrypted(StateHolder.s3AccessKeyIdName(id), awsAccessKeyId)
            credentials.putEncrypted(StateHolder.s3SecretAccessKeyName(id), awsSecretKey)
        }
        // A failed id lookup leaves resticId null instead of failing the whole call, so the
        // profile is still saved and Success is returned.
        val resticId = runner.repositoryId(entry.path, repoPassword, env, entry.storageEnvMap).getOrNull()
        // The secret is only ever kept encrypted; getEnvironment puts it back.
        val stored = entry.copy(resticId = resticId, credentialOnlyEnv = entry.credentialOnlyEnv - SSH_SECRET)
        // Drops any profile with the same repoKey and appends the new one, so a re-added
        // repository moves to the end of the list.
        _profiles.value = profiles.value.filter { it.repoKey != id } + stored
        writeProfiles(_profiles.value)
        // When first is true the profile is selected even if select is false.
        if (select || first) select(id)
        _credentialsVersion.value++
        return Success
    }

    /**
     * Variant 10's host-key scan of the SFTP server [host]: restic connects once with a new known_hosts file.
     * A suspending call as its caller makes it: restic runs on IO, and the caller resumes with the dg2 holding the
     * HostKeyScanResult or a cg2 failure; a result at once comes back unwrapped.
     */
    fun connect(
        host: String,
        port: Int,
        env: Map<String, String>,
        options: Map<*, *>,
        username: String,
        password: String,
        useKey: Boolean,
        privateKey: String,
        continuation: Continuation<Any?>,
    ): Any? {
        // Port 22 uses the short form user@host:/, and any other port needs the URL form. For
        // example, bob, h and 2222 give //bob@h:2222/.
        val server = if (port == 22) "$username@$host:/" else "//$username@$host:$port/"
        val scan: suspend () -> Any? = {
            withContext(Dispatchers.IO) {
                SftpSnapshotLister(this@ProfileStore, server, useKey, privateKey, "", password, env, "", options, null).s(kotlin.Unit)
            }
        }
        // Runs the lambda on the caller's continuation. If it suspends, the suspension marker goes
        // back so the caller waits; otherwise the result comes back at once.
        val result = scan.startCoroutineUninterceptedOrReturn(continuation)
        // A dg2 value is unwrapped to its e field before it is returned.
        return if (result is dg2) result.e else result
    }

    private fun readProfiles(): List<ProfileEntry> {
        // A missing profiles key reads as an empty array. A missing field or an unknown
        // storageType name throws while reading.
        val array = JSONArray(preferences.getString("profiles", "[]"))
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            ProfileEntry(
                path = item.getString("path"),
                storageType = ProtocolType.valueOf(item.getString("storageType")),
                repoKey = item.getString("repoKey"),
                resticId = if (item.isNull("ssid")) null else item.getString("ssid"),
                hasRestCreds = item.getBoolean("hasRestCreds"),
                hasS3Creds = item.getBoolean("hasS3Creds"),
                hasSshKey = item.getBoolean("hasSshKey"),
                hasKeyPassphrase = item.getBoolean("hasKeyPassphrase"),
                credentialOnlyEnv = item.getJSONObject("credentialOnlyEnv").toStringMap(),
                storageEnvMap = item.getJSONObject("storageEnvMap").toStringMap(),
            )
        }
    }

    private fun writeProfiles(entries: List<ProfileEntry>) {
        val array = JSONArray()
        for (entry in entries) {
            array.put(
                JSONObject()
                    .put("path", entry.path)
                    .put("storageType", entry.storageType.name)
                    .put("repoKey", entry.repoKey)
                    .put("ssid", entry.resticId ?: JSONObject.NULL)
                    .put("hasRestCreds", entry.hasRestCreds)
                    .put("hasS3Creds", entry.hasS3Creds)
                    .put("hasSshKey", entry.hasSshKey)
                    .put("hasKeyPassphrase", entry.hasKeyPassphrase)
                    .put("credentialOnlyEnv", JSONObject(entry.credentialOnlyEnv))
                    .put("storageEnvMap", JSONObject(entry.storageEnvMap)),
            )
        }
        // apply saves in the background; the caller has already updated the flow.
        preferences.edit().putString("profiles", array.toString()).apply()
    }

    private fun JSONObject.toStringMap(): Map<String, String> = keys().asSequence().associateWith { getString(it) }

    companion object {
        // The environment variable the askpass script prints.
        const val SSH_SECRET = "RESTOID_SSH_SECRET"

        /** The restic repository string for a location the user entered. */
        @JvmStatic
        fun buildRepositoryUrl(location: String, type: ProtocolType): String {
            val prefix = when (type) {
                // A local path is returned untouched. For the other types, an SFTP location
                // host:/b becomes sftp:host:/b, and one that already starts with sftp: is kept as
                // it is.
                ProtocolType.LOCAL -> return location
                ProtocolType.SFTP -> "sftp:"
                ProtocolType.REST -> "rest:"
                ProtocolType.S3 -> "s3:"
            }
            return if (location.startsWith(prefix)) location else prefix + location
        }

        /** sshAuthEnv with a boxed result, as Java callers see it: the Map, or a cg2 failure. */
        @JvmStatic
        @JvmName("buildAuthEnvironment\$default")
        fun buildAuthEnvironmentDefault(store: ProfileStore, env: Map<String, String>, password: String?, keyPassphrase: String?, mask: Int): Serializable =
            store.sshAuthEnv(env, password, keyPassphrase).fold({ LinkedHashMap(it) }, { cg2(it) })

        /**
         * The restic -o options of a repository: for SFTP, ssh's known_hosts file, its host-key checking mode and
         * the private key, with which ssh logs in by the key only, as sftp.args.
         */
        @JvmStatic
        fun buildSftpOptions(type: ProtocolType, options: Map<String, String>, knownHosts: File?, strictHostKeyChecking: String, keyPath: String?): Map<String, String> {
            // Other storage types get the options back unchanged.
            if (type != ProtocolType.SFTP) return options
            val args = StringBuilder()
            if (knownHosts != null) args.append("-o UserKnownHostsFile=").append(knownHosts.absolutePath).append(' ')
            args.append("-o StrictHostKeyChecking=").append(strictHostKeyChecking)
            // For example, known_hosts /f/kh, mode yes and key /f/id give -o
            // UserKnownHostsFile=/f/kh -o StrictHostKeyChecking=yes -i /f/id -o IdentitiesOnly=yes
            // -o PasswordAuthentication=no -o KbdInteractiveAuthentication=no.
            if (keyPath != null) args.append(" -i ").append(keyPath).append(" -o IdentitiesOnly=yes -o PasswordAuthentication=no -o KbdInteractiveAuthentication=no")
            // Replaces any sftp.args already present in options.
            return options + ("sftp.args" to args.toString())
        }

        /** The host-key lines of a known_hosts file, without blanks and comments. */
        @JvmStatic
        fun readKnownHosts(file: File): List<String> =
            if (!file.exists()) emptyList() else file.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }

        /** "type key" of a known_hosts line, or null when it has no key. */
        @JvmStatic
        fun parseHostKey(line: String): String? {
            val fields = line.trim().split(Regex("\\s+"))
            // For the line host ssh-ed25519 AAAA the result is ssh-ed25519 AAAA. A line with fewer
            // than three fields gives null.
            return if (fields.size >= 3) fields[1] + " " + fields[2] else null
        }
    }
}

/** The repository form's submission (AppLockViewModel.submit): ResticRepoInitializer with the form's values. */
suspend fun CacheStore.send(
    repoName: String,
    storage: ProtocolType,
    useSshKey: Boolean,
    sshKey: String,
    restUser: String,
    restPassword: String,
    awsAccessKeyId: String,
    awsSecretKey: String,
    sftpPassword: String,
    env: Map<String, String>,
    keyPassphrase: String,
    repoPassword: String,
    runner: RepositoryFacade,
    select: Boolean,
): InitResult =
    ResticRepoInitializer(
        this, repoName, storage, useSshKey, sshKey, restUser, restPassword, awsAccessKeyId, awsSecretKey,
        sftpPassword, env, keyPassphrase, repoPassword, runner, select,
    )()
