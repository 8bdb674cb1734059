package unnamed;

import android.view.View;

// Stand-in for androidx.core's WindowInsetsCompat.Impl (package-private there) under its short name: w is
// setRootWindowInsets, d copyRootViewBounds. o and p are two more root-view updates of a newer androidx.core,
// not identified; they keep nothing here.
public class ji3 {
    public mi3 rootWindowInsets;
    public View rootView;

    public void w(mi3 rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public void d(View rootView) {
        this.rootView = rootView;
    }

    public void o(View rootView) {
    }

    public void p() {
    }
}
