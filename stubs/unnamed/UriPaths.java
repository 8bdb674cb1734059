package unnamed;

import android.net.Uri;

// Stand-in for the folder picker's Uri-to-path helper: a file or plain path, or a primary-storage document tree
// (content://com.android.externalstorage.documents/tree/primary:Dir) as /storage/emulated/0/Dir; else null.
public final class UriPaths {
    public static String localPath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("file")) {
            return uri.getPath();
        }
        if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && uri.getPathSegments().size() >= 2) {
            String document = uri.getPathSegments().get(1);
            if (document.startsWith("primary:")) {
                return "/storage/emulated/0/" + document.substring("primary:".length());
            }
        }
        return null;
    }
}
