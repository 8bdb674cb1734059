package unnamed;

// Stand-in for the loader dump's warning: a live loader is not dumped here.
public final class LoaderUtils {
    public static void logLoaderWarning() {
        android.util.Log.w("LoaderManager", "Loaders are not dumped");
    }
}
