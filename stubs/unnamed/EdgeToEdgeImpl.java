package unnamed;

import android.view.Window;

// Stand-in for androidx.activity's EdgeToEdgeImpl: the per-API window setup.
public interface EdgeToEdgeImpl {
    void applyTo(Window window);
}
