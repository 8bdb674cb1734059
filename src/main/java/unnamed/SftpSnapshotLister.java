/*
 * A continuation-driven block that probes an SFTP repository and collects the SSH host keys it
 * presents. It writes the data password, and a key file when one is in use, to temporary files in
 * the cache directory. It builds the auth environment and SFTP options through ProfileStore, runs
 * the engine binary's snapshots command through zi1.D, then reads the known-hosts file that run
 * wrote. Expected failures return as dg2 wrapping cg2 around an IllegalStateException. Success
 * returns a HostKeyScanResult with the host, the distinct parsed keys and the raw known-hosts
 * lines.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

import android.content.Context;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class SftpSnapshotLister extends o03 implements iu0<Object, Object, Object> {
    public final String $appName;
    public final Map $baseEnv;
    public final String $dataPassword;
    public final String $hostPassword;
    public final String $hostPrivateKeyPath;
    public final Map $hostVaultVars;
    public final boolean $isUsingKey;
    public final String $repoUrl;
    public final ProfileStore this$0;

    public SftpSnapshotLister(ProfileStore profileStore, String repoUrl, boolean isUsingKey, String appName, String dataPassword, String hostPassword, Map baseEnv, String hostPrivateKeyPath, Map hostVaultVars, v40 continuation) {
        super(2, continuation);
        this.this$0 = profileStore;
        this.$repoUrl = repoUrl;
        this.$isUsingKey = isUsingKey;
        this.$appName = appName;
        this.$dataPassword = dataPassword;
        this.$hostPassword = hostPassword;
        this.$baseEnv = baseEnv;
        this.$hostPrivateKeyPath = hostPrivateKeyPath;
        this.$hostVaultVars = hostVaultVars;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Builds a fresh instance for this continuation and runs its body with Unit as the
        // incoming result.
        return ((SftpSnapshotLister) o((v40) continuation, scope)).s(Unit.INSTANCE);
    }

    @Override
    public final v40 o(v40 continuation, Object value) {
        // Copies every captured value onto a new instance bound to continuation. The value
        // argument is not used.
        return new SftpSnapshotLister(this.this$0, this.$repoUrl, this.$isUsingKey, this.$appName, this.$dataPassword, this.$hostPassword, this.$baseEnv, this.$hostPrivateKeyPath, this.$hostVaultVars, continuation);
    }

    @Override
    public final Object s(Object result) {
        try {
            hp0.S(result);
            ProtocolType protocol = ProtocolType.SFTP;
            String repositoryUrl = ProfileStore.buildRepositoryUrl(this.$repoUrl, protocol);
            ProfileStore profileStore = this.this$0;
            EngineState engineState = profileStore.transferViewModel.state.getValue();
            Context context = (Context) profileStore.context;
            // binaryPath is needed for the command, so a non-ready engine returns here, before any
            // temporary file exists.
            if (!(engineState instanceof EngineReady)) {
                return new dg2(new cg2(new IllegalStateException(context.getString(R.string.error_transfer_engine_not_initialized))));
            }
            File knownHostsFile = File.createTempFile("sftp-known-hosts", ".tmp", context.getCacheDir());
            File passwordFile = File.createTempFile("restic-pass", ".tmp", context.getCacheDir());
            File keyFile;
            // A key file is made only when a key is in use and isBlank rejects $appName. Otherwise
            // keyFile stays null and no key path goes into the options.
            if (this.$isUsingKey && !StringsKt.isBlank(this.$appName)) {
                keyFile = File.createTempFile("sftp-key", ".tmp", context.getCacheDir());
                FilesKt.writeText(keyFile, this.$appName, Charsets.UTF_8);
                // Restrict the key file to owner read/write only
                keyFile.setReadable(false, false);
                keyFile.setWritable(false, false);
                keyFile.setExecutable(false, false);
                keyFile.setReadable(true, true);
                keyFile.setWritable(true, true);
            } else {
                keyFile = null;
            }
            try {
                FilesKt.writeText(passwordFile, this.$dataPassword, Charsets.UTF_8);
                Map baseEnv = this.$baseEnv;
                Map env;
                // Picks one of three auth setups. A password is used when no key is in use and the
                // password is not blank. A private key path is used when a key is in use and the
                // path is not blank. Otherwise plain sftpEnv is used. The trailing 4 and 2 are the
                // default masks that leave the unused credential argument at its default.
                if (!this.$isUsingKey && !StringsKt.isBlank(this.$hostPassword)) {
                    Serializable authEnv = ProfileStore.buildAuthEnvironment$default(profileStore, baseEnv, this.$hostPassword, null, 4);
                    if (authEnv instanceof cg2) {
                        Throwable error = dg2.a(authEnv);
                        String message;
                        // Uses the failure's own message when present, or a fixed engine-failure
                        // string otherwise.
                        if (error == null || (message = error.getMessage()) == null) {
                            message = context.getString(R.string.error_engine_operation_failed);
                        }
                        return new dg2(new cg2(new IllegalStateException(message)));
                    }
                    hp0.S(authEnv);
                    env = (Map) authEnv;
                } else if (!this.$isUsingKey || StringsKt.isBlank(this.$hostPrivateKeyPath)) {
                    env = profileStore.sftpEnv(baseEnv);
                } else {
                    Serializable authEnv = ProfileStore.buildAuthEnvironment$default(profileStore, baseEnv, null, this.$hostPrivateKeyPath, 2);
                    if (authEnv instanceof cg2) {
                        Throwable error = dg2.a(authEnv);
                        String message;
                        if (error == null || (message = error.getMessage()) == null) {
                            message = context.getString(R.string.error_engine_operation_failed);
                        }
                        return new dg2(new cg2(new IllegalStateException(message)));
                    }
                    hp0.S(authEnv);
                    env = (Map) authEnv;
                }
                // "accept-new" is passed together with the temporary known-hosts file, so the run
                // can record a host key not seen before.
                Map options = ProfileStore.buildSftpOptions(protocol, this.$hostVaultVars, knownHostsFile, "accept-new", keyFile != null ? keyFile.getAbsolutePath() : null);
                Iterable optionKeys = options.keySet();
                // An empty option map skips the check. Otherwise the first key for which
                // ShellUtil.keyValidator.b returns false aborts with the unknown-host message.
                if (!(optionKeys instanceof Collection) || !((Collection) optionKeys).isEmpty()) {
                    Iterator keys = optionKeys.iterator();
                    while (keys.hasNext()) {
                        if (!ShellUtil.keyValidator.b((String) keys.next())) {
                            return new dg2(new cg2(new IllegalStateException(context.getString(R.string.error_sftp_unknown_host))));
                        }
                    }
                }
                String envString = ShellUtil.envArgs(env);
                String optionString = ShellUtil.optionArgs(options);
                // Builds one line: optional env, then RESTIC_PASSWORD_FILE=<quoted path>, the
                // quoted binary, optional options, and -r <quoted url> snapshots --last 1 --json.
                // An empty env or option part is left out along with its trailing space.
                StringBuilder sb = new StringBuilder();
                if (envString.length() > 0) {
                    sb.append(envString);
                    sb.append(' ');
                }
                sb.append("RESTIC_PASSWORD_FILE=");
                String absolutePath = passwordFile.getAbsolutePath();
                absolutePath.getClass();
                sb.append(ShellUtil.quote(absolutePath));
                sb.append(' ');
                sb.append(ShellUtil.quote(((EngineReady) engineState).binaryPath));
                sb.append(' ');
                if (optionString.length() > 0) {
                    sb.append(optionString);
                    sb.append(' ');
                }
                sb.append("-r " + ShellUtil.quote(repositoryUrl) + " snapshots --last 1 --json");
                // The assembled text goes to zi1.D as one string, and c() yields the ShellResult
                // read below.
                ShellResult shellResult = zi1.D(new String[]{sb.toString()}).c();
                // Must be read here, before the finally block deletes the file.
                List knownHosts = ProfileStore.readKnownHosts(knownHostsFile);
                // The command's exit status is never checked. Success means only that at least one
                // known-hosts line was recorded. Otherwise the lines in shellResult.err become the
                // message, or a fixed one if they are blank.
                if (knownHosts.isEmpty()) {
                    List errorLines = shellResult.err;
                    if (errorLines == null) {
                        errorLines = Collections.EMPTY_LIST;
                    }
                    // All stderr lines are joined with newlines, with no truncation limit, and the
                    // result is trimmed.
                    String errorText = StringsKt.trim(CollectionsKt.joinToString(errorLines, "\n", "", "", -1, "...", null)).toString();
                    if (StringsKt.isBlank(errorText)) {
                        errorText = context.getString(R.string.error_sftp_no_snapshots_found_for_key);
                    }
                    errorText.getClass();
                    return new dg2(new cg2(new IllegalStateException(errorText)));
                }
                ArrayList hostKeys = new ArrayList();
                Iterator lines = knownHosts.iterator();
                while (lines.hasNext()) {
                    // Lines that parseHostKey maps to null are dropped. The set then removes
                    // duplicates, keeping first-seen order.
                    String hostKey = ProfileStore.parseHostKey((String) lines.next());
                    if (hostKey != null) {
                        hostKeys.add(hostKey);
                    }
                }
                List uniqueHostKeys = CollectionsKt.toList(CollectionsKt.toMutableSet(hostKeys));
                if (uniqueHostKeys.isEmpty()) {
                    return new dg2(new cg2(new IllegalStateException(context.getString(R.string.error_sftp_no_snapshots_found_for_key))));
                }
                // Host part of the repository URL; a bracketed IPv6 address keeps its brackets
                String withoutScheme = StringsKt.removePrefix(repositoryUrl, "sftp:");
                // For example, sftp:u@h:2222:/r gives u@h:2222, then h:2222, then h. A [x]:2222
                // host keeps [x] with its brackets.
                String hostPart = StringsKt.substringBefore(withoutScheme, ":/", withoutScheme);
                String hostWithPort = StringsKt.substringAfter(hostPart, '@', hostPart);
                int closingBracket;
                String host;
                if (StringsKt.startsWith(hostWithPort, "[", false) && (closingBracket = StringsKt.indexOf(hostWithPort, ']', 0, false)) > 0) {
                    host = hostWithPort.substring(0, closingBracket + 1);
                } else {
                    host = StringsKt.substringBefore(hostWithPort, ':', hostWithPort);
                }
                return new dg2(new HostKeyScanResult(host, uniqueHostKeys, knownHosts));
            } finally {
                // Runs on every exit from the inner try, so the password, known-hosts and key
                // files are removed after success, early returns and exceptions alike.
                passwordFile.delete();
                knownHostsFile.delete();
                if (keyFile != null) {
                    keyFile.delete();
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. It rethrows any Throwable, checked ones included,
            // unchanged, and the throw keyword only satisfies Java's flow rules.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
