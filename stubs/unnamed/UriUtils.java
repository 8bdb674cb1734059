package unnamed;

import android.net.Uri;

// Stand-in for the folder picker's Uri-to-path helper under a descriptive name (UriPaths is the same).
public final class UriUtils {
    public static String toFilePath(Uri uri) {
        return UriPaths.localPath(uri);
    }
}
