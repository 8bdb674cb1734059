/*
 * Rewrites a typed local folder into one canonical form.
 */
package unnamed;

/**
 * Normalises the folder of a local repository: trimmed, "/sdcard" as the primary storage path, no trailing slash.
 */
public final class LocalPaths {
    public static String toLocal(String path) {
        String local = path.trim();
        // For example, " /sdcard/DCIM// " becomes /storage/emulated/0/DCIM. /sdcardx is left
        // alone, and a lone / survives the slash loop.
        if (local.equals("/sdcard") || local.startsWith("/sdcard/")) {
            local = "/storage/emulated/0" + local.substring("/sdcard".length());
        }
        while (local.length() > 1 && local.endsWith("/")) {
            local = local.substring(0, local.length() - 1);
        }
        return local;
    }
}
