package unnamed;

import java.util.Map;

/**
 * ShellUtil under the names SftpSnapshotLister uses.
 */
public final class ShellFormat extends ShellUtil {
    public static final KeyValidator optionNameChecker = keyValidator;

    public static String formatEnvironment(Map<String, String> env) {
        return envArgs(env);
    }

    public static String formatOptions(Map<String, String> options) {
        return optionArgs(options);
    }
}
