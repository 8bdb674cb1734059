package unnamed;

import android.view.Window;
import androidx.core.view.WindowCompat;

// Stand-in for androidx.activity's EdgeToEdgeBase: content drawn behind transparent system bars.
public class EdgeToEdgeImplBase implements EdgeToEdgeImpl {
    @Override
    public void applyTo(Window window) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }
}
