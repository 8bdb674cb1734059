/*
 * Creates or adopts a restic repository from the fields of a setup form, then hands it to the
 * backend to be saved as a profile. The invoke operator builds the environment from the storage
 * type and credentials, and rejects the request if a variable name is invalid, the path is already
 * a profile, or the engine is not ready. It then checks whether the repository already exists:
 * local paths through shell tests, remote ones by listing keys. It runs restic init only when
 * needed. Every successful path ends in initWith, and temporary password and key files are deleted
 * on all exits.
 */
package unnamed

import io.github.cyvarex.restoid.R

import java.io.File

/**
 * Holds every input for one setup attempt; invoke reads these fields and initWith passes the raw
 * credentials on unchanged.
 */
class ResticRepoInitializer(
    private val backend: CacheStore,
    private val repoName: String,
    private val storage: ProtocolType,
    private val useSshKey: Boolean,
    private val sshKey: String,
    private val restUser: String,
    private val restPassword: String,
    private val awsAccessKeyId: String,
    private val awsSecretKey: String,
    private val sftpPassword: String,
    private val env: Map<String, String>,
    private val keyPassphrase: String,
    private val repoPassword: String,
    private val options: RepositoryFacade,
    private val skipCheck: Boolean,
) {
    /**
     * Returns InitFailure with a localized message at the first failing step, otherwise whatever
     * backend.initRepo returns through initWith.
     */
    suspend operator fun invoke(): InitResult {
        val profiles = backend.profiles
        val context = backend.context
        var repoPath = CacheStore.repoPath(repoName, storage)
        // For LOCAL, the repository path is converted before it is used in the shell commands, the
        // duplicate check and the saved entry.
        if (storage == ProtocolType.LOCAL) repoPath = LocalPaths.toLocal(repoPath)
        val keyFile =
            if (storage == ProtocolType.SFTP) {
                // The key file is fetched for every SFTP repo, even with password auth, and is
                // passed into both environments below; a failure returns before any temporary file
                // exists.
                val kRes = backend.fetchSshKeyFile()
                if (kRes.isFailure) {
                    return InitFailure(
                        kRes.exceptionOrNull()?.message ?: context.getString(R.string.ssh_key_not_found)
                    )
                }
                kRes.getOrThrow()
            } else {
                null
            }
        val sftpKeyFilePath =
            if (storage == ProtocolType.SFTP && useSshKey) {
                // This is the per-repo key path saved in the profile's baseEnv, while the
                // temporary key file below is used by the commands run now.
                backend.sshKeyFileFor(repoPath).absolutePath
            } else {
                null
            }
        var tempKeyFile: File? = null
        if (storage == ProtocolType.SFTP && useSshKey && sshKey.isNotBlank()) {
            // The temporary key is written only when a key was actually entered; every early
            // return from here on deletes it.
            tempKeyFile = File.createTempFile("sftp-key", ".tmp", context.cacheDir)
            tempKeyFile.writeText(sshKey)
            // Restrict the key file to the owner only
            tempKeyFile.setReadable(false, false)
            // Access is cleared for everyone first, then read and write are granted back to the
            // owner, so the file ends up owner-only.
            tempKeyFile.setWritable(false, false)
            tempKeyFile.setExecutable(false, false)
            tempKeyFile.setReadable(true, true)
            tempKeyFile.setWritable(true, true)
        }
        // Credentials count only when both fields are non-blank; a lone username or key ID is
        // ignored.
        val hasRestCreds = storage == ProtocolType.REST && restUser.isNotBlank() && restPassword.isNotBlank()
        val hasS3Creds = storage == ProtocolType.S3 && awsAccessKeyId.isNotBlank() && awsSecretKey.isNotBlank()
        // The two environments differ only in the key path: baseEnv is saved in the entry and
        // checked for valid keys, tempEnv is passed as options to the commands run here.
        val baseEnv = CacheStore.buildEnv(storage, EnvMode.DEFAULT, keyFile, "yes", sftpKeyFilePath)
        val tempEnv = CacheStore.buildEnv(storage, EnvMode.DEFAULT, keyFile, "yes", tempKeyFile?.absolutePath)
        // Branch order matters: SFTP password auth wins over passphrase auth, plain SFTP falls
        // back to sftpEnv, and other storage types use env unchanged.
        val envMap: Map<String, String> =
            when {
                storage == ProtocolType.SFTP && !useSshKey && sftpPassword.isNotBlank() -> {
                    val r = backend.sshAuthEnv(env, sftpPassword)
                    if (r.isFailure) {
                        tempKeyFile?.delete()
                        return InitFailure(
                            r.exceptionOrNull()?.message ?: context.getString(R.string.sftp_password_failed)
                        )
                    }
                    r.getOrThrow()
                }
                storage == ProtocolType.SFTP && useSshKey && keyPassphrase.isNotBlank() -> {
                    val r = backend.sshAuthEnv(env, keyPassphrase = keyPassphrase)
                    if (r.isFailure) {
                        tempKeyFile?.delete()
                        return InitFailure(
                            r.exceptionOrNull()?.message ?: context.getString(R.string.sftp_password_failed)
                        )
                    }
                    r.getOrThrow()
                }
                storage == ProtocolType.SFTP -> {
                    backend.sftpEnv(env)
                }
                else -> {
                    env
                }
            }
        // REST and S3 creds are added only to the command environment; at most one branch can
        // match, since each requires its own storage type.
        val finalEnv =
            when {
                hasRestCreds -> {
                    val creds =
                        mapOf(
                            "RESTIC_REST_USERNAME" to restUser,
                            "RESTIC_REST_PASSWORD" to restPassword
                        )
                    envMap + creds
                }
                hasS3Creds -> {
                    val creds =
                        mapOf(
                            "AWS_ACCESS_KEY_ID" to awsAccessKeyId,
                            "AWS_SECRET_ACCESS_KEY" to awsSecretKey
                        )
                    envMap + creds
                }
                else -> {
                    envMap
                }
            }
        val hasKeyPassphrase = keyPassphrase.isNotBlank()
        val s3PathKey = RepoKeys.keyFor(repoPath, storage)
        // credentialOnlyEnv gets envMap without the REST/S3 variables, and resticId stays null
        // until the backend fills it.
        val s3Entry =
            ProfileEntry(
                path = repoPath,
                storageType = storage,
                repoKey = s3PathKey,
                resticId = null,
                hasRestCreds = hasRestCreds,
                hasS3Creds = hasS3Creds,
                hasSshKey = useSshKey,
                hasKeyPassphrase = hasKeyPassphrase,
                credentialOnlyEnv = envMap,
                storageEnvMap = baseEnv
            )
        // Only the variable names of baseEnv are validated; any bad name aborts with a generic
        // failure.
        val invalidKey = baseEnv.keys.firstOrNull { !ShellUtil.keyValidator.isValid(it) }
        if (invalidKey != null) {
            tempKeyFile?.delete()
            return InitFailure(context.getString(R.string.operation_failed))
        }
        // Two profiles may not share a path; this is compared after the LOCAL conversion.
        if (profiles.value.any { it.path == repoPath }) {
            tempKeyFile?.delete()
            return InitFailure(context.getString(R.string.repo_already_exists))
        }
        val transferViewModel = backend.transferViewModel
        // The restic binary path comes from the ready engine state; any other state aborts.
        val state = transferViewModel.state.value as? EngineReady
        if (state == null) {
            tempKeyFile?.delete()
            return InitFailure(
                context.getString(R.string.s3_rclone_not_ready)
            )
        }
        val detectedResticCmd = state.binaryPath
        // Read before registration, so initWith can tell the backend this will be the first
        // profile.
        val noProfilesExist = profiles.value.isEmpty()
        // The password reaches restic only through RESTIC_PASSWORD_FILE, never on the command
        // line. The file is deleted in the finally block.
        val passwordFile = File.createTempFile("restic-pass", ".tmp", context.cacheDir)
        // envArgs become shell variable prefixes before the binary, while tempEnvArgs are placed
        // after the binary as restic options.
        val envArgs = ShellUtil.envArgs(finalEnv)
        val tempEnvArgs = ShellUtil.optionArgs(tempEnv)
        try {
            passwordFile.writeText(repoPassword)
            if (storage == ProtocolType.LOCAL) {
                // Both tests run before any change, so the branch below reflects the folder as it
                // was found.
                val configExists =
                    CommandRunner.exec(
                        "[ -f ${ShellUtil.quote(repoPath)}/config ]"
                    ).execute().isSuccess
                val repoDirExists =
                    CommandRunner.exec(
                        "[ -d ${ShellUtil.quote(repoPath)} ]"
                    ).execute().isSuccess
                // A config file means a repository is already there. Listing keys with the given
                // password verifies it, and success adopts the repository without running init.
                if (configExists) {
                    val cacheDirPath =
                        java.io.File(
                            context.cacheDir,
                            if (CommandRunner.session().isRooted) "restic" else "restic-user"
                        ).absolutePath
                    val checkCmdParts = mutableListOf<String>()
                    if (envArgs.isNotEmpty()) checkCmdParts.add(envArgs)
                    checkCmdParts.add("HOME=${ShellUtil.quote(context.cacheDir.absolutePath)}")
                    checkCmdParts.add("RESTIC_CACHE_DIR=${ShellUtil.quote(cacheDirPath)}")
                    checkCmdParts.add("RESTIC_PASSWORD_FILE=${ShellUtil.quote(passwordFile.absolutePath)}")
                    checkCmdParts.add(ShellUtil.quote(detectedResticCmd))
                    if (tempEnvArgs.isNotEmpty()) checkCmdParts.add(tempEnvArgs)
                    checkCmdParts.add("-r ${ShellUtil.quote(repoPath)} list keys --no-lock")
                    val checkCmd = checkCmdParts.joinToString(" ")
                    val keysResult =
                        CommandRunner.exec(checkCmd).execute()
                    if (!keysResult.isSuccess) {
                        // Any failed key listing is reported as a wrong password, whatever the
                        // actual cause.
                        return InitFailure(context.getString(R.string.repo_password_wrong))
                    }
                    return initWith(s3Entry, finalEnv, noProfilesExist)
                } else if (repoDirExists) {
                    // find prints at most the first entry and grep -q succeeds only on output, so
                    // any file or subfolder makes the folder count as non-empty.
                    val hasContents =
                        CommandRunner.exec(
                            "find ${ShellUtil.quote(repoPath)} -mindepth 1 -print -quit | grep -q ."
                        ).execute().isSuccess
                    if (hasContents) {
                        return InitFailure(
                            context.getString(R.string.folder_not_empty)
                        )
                    }
                } else {
                    // A missing folder is created; its absence is remembered in repoDirExists for
                    // cleanup if init fails.
                    val mkdirResult =
                        CommandRunner.exec(
                            "mkdir -p ${ShellUtil.quote(repoPath)}"
                        ).execute().isSuccess
                    if (!mkdirResult) {
                        return InitFailure(
                            context.getString(R.string.couldnt_create_folder)
                        )
                    }
                }
                val initCmdParts = mutableListOf<String>()
                if (envArgs.isNotEmpty()) initCmdParts.add(envArgs)
                initCmdParts.add("RESTIC_PASSWORD_FILE=${ShellUtil.quote(passwordFile.absolutePath)}")
                initCmdParts.add(ShellUtil.quote(detectedResticCmd))
                if (tempEnvArgs.isNotEmpty()) initCmdParts.add(tempEnvArgs)
                initCmdParts.add("-r ${ShellUtil.quote(repoPath)} init")
                val initCmd = initCmdParts.joinToString(" ")
                val initResult = CommandRunner.exec(initCmd).execute()
                if (initResult.isSuccess) {
                    return initWith(s3Entry, finalEnv, noProfilesExist)
                } else {
                    // Only a folder this call created is removed; a pre-existing empty folder is
                    // left in place.
                    if (!repoDirExists) {
                        CommandRunner.exec("rm -rf ${ShellUtil.quote(repoPath)}").execute()
                    }
                    return InitFailure(context.getString(R.string.repo_init_failed))
                }
            } else {
                // Remote repos are probed by listing keys first; success means an existing
                // repository that is adopted as is.
                val checkCmdParts = mutableListOf<String>()
                if (envArgs.isNotEmpty()) checkCmdParts.add(envArgs)
                checkCmdParts.add("HOME=${ShellUtil.quote(context.cacheDir.absolutePath)}")
                val cacheDirPath =
                    java.io.File(
                        context.cacheDir,
                        if (CommandRunner.session().isRooted) "restic" else "restic-user"
                    ).absolutePath
                checkCmdParts.add("RESTIC_CACHE_DIR=${ShellUtil.quote(cacheDirPath)}")
                checkCmdParts.add("RESTIC_PASSWORD_FILE=${ShellUtil.quote(passwordFile.absolutePath)}")
                // For S3 the probe is wrapped in timeout 5s, which exits with 124 if it has to
                // stop the command.
                if (storage == ProtocolType.S3) checkCmdParts.add("timeout 5s")
                checkCmdParts.add(ShellUtil.quote(detectedResticCmd))
                if (tempEnvArgs.isNotEmpty()) checkCmdParts.add(tempEnvArgs)
                checkCmdParts.add("-r ${ShellUtil.quote(repoPath)} list keys --no-lock")
                val checkCmd = checkCmdParts.joinToString(" ")
                // runCommand also returns the output, which the S3 bucket check below inspects.
                val (keysResult, output) = CacheStore.runCommand(checkCmd)
                if (keysResult.isSuccess) {
                    return initWith(s3Entry, finalEnv, noProfilesExist)
                } else {
                    // A timeout or a missing-bucket message is only remembered here; init is still
                    // attempted, and the flag affects only the error message if init also fails.
                    val isBucketMissing =
                        storage == ProtocolType.S3 &&
                            (
                                keysResult.exitCode == 124 ||
                                    output.contains("The specified bucket does not exist", ignoreCase = true)
                            )
                    val initCmdParts = mutableListOf<String>()
                    if (envArgs.isNotEmpty()) initCmdParts.add(envArgs)
                    initCmdParts.add("RESTIC_PASSWORD_FILE=${ShellUtil.quote(passwordFile.absolutePath)}")
                    initCmdParts.add(ShellUtil.quote(detectedResticCmd))
                    if (tempEnvArgs.isNotEmpty()) initCmdParts.add(tempEnvArgs)
                    initCmdParts.add("-r ${ShellUtil.quote(repoPath)} init")
                    val initCmd = initCmdParts.joinToString(" ")
                    // Init runs after any failed probe, including one caused by a wrong password
                    // on an existing repo.
                    val initResult = CommandRunner.exec(initCmd).execute()
                    if (initResult.isSuccess) {
                        return initWith(s3Entry, finalEnv, noProfilesExist)
                    } else {
                        return if (isBucketMissing) {
                            InitFailure(context.getString(R.string.s3_bucket_not_found))
                        } else {
                            InitFailure(context.getString(R.string.repo_init_failed))
                        }
                    }
                }
            }
        } finally {
            // The return value of initWith is computed before this block runs, so the password and
            // key files still exist while the backend registers the repo.
            passwordFile.delete()
            tempKeyFile?.delete()
        }
    }

    /**
     * Single hand-off for both adopted and newly created repositories: forwards the entry, the
     * full environment and every raw credential to backend.initRepo.
     */
    private suspend fun initWith(
        s3Entry: ProfileEntry,
        finalEnv: Map<String, String>,
        noProfilesExist: Boolean,
    ): InitResult {
        return backend.initRepo(
            s3Entry,
            repoPassword,
            options,
            finalEnv,
            skipCheck,
            noProfilesExist,
            sftpPassword,
            sshKey,
            keyPassphrase,
            awsAccessKeyId,
            awsSecretKey,
            restUser,
            restPassword,
        )
    }
}
