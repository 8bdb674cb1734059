package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Static helper only.
 */
public abstract class WindowInsetsHelper {
    /**
     * Wraps the root window insets of the given view and fills in the root view data,
     * or returns null when the view has no root window insets.
     */
    public static mi3 computeInsets(View view) {
        // getRootWindowInsets returns null while the view is not attached, and this method then
        // returns null.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        mi3 windowInsetsCompat = mi3.c(rootWindowInsets, null);
        ji3 windowInsetsCompatCompat = windowInsetsCompat.a;
        // The wrapped insets are filled in with data from the root view before being returned.
        windowInsetsCompatCompat.w(windowInsetsCompat);
        View rootView = view.getRootView();
        windowInsetsCompatCompat.d(rootView);
        windowInsetsCompatCompat.o(rootView);
        windowInsetsCompatCompat.p();
        return windowInsetsCompat;
    }
}
