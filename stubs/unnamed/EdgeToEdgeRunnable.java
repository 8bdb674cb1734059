package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

// Stand-in for enableEdgeToEdge's setUp step: dark system bar icons in light mode, light ones in dark mode.
public final class EdgeToEdgeRunnable implements Runnable {
    private final SystemBarStyle statusBarStyle;
    private final SystemBarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public EdgeToEdgeRunnable(EdgeToEdgeImpl impl, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Activity activity, View view, int kind) {
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // impl and kind are never read, so only the icon appearance is set, while androidx's
        // enableEdgeToEdge also has its implementation set the bar colours.
        Resources resources = view.getResources();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        controller.setAppearanceLightStatusBars(!statusBarStyle.detectDarkMode.invoke(resources));
        controller.setAppearanceLightNavigationBars(!navigationBarStyle.detectDarkMode.invoke(resources));
    }
}
