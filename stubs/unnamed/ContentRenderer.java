package unnamed;

import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Stand-in for Coil's AsyncImage under a descriptive name: the icon of the app whose package is the model,
// size dp square; nothing shows for a package that is not installed.
public abstract class ContentRenderer {
    public static void render(ContentHost host, String model, ContentColors colors, ContentCallbacks callbacks, ContentSource source,
            float dp, UiComposer composer, int changed) {
        ImageView icon = composer.emit(new ImageView(composer.context));
        int size = (int) (dp * composer.context.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        try {
            // The icon is loaded synchronously, unlike Coil's AsyncImage; the colors, callbacks
            // and source are ignored.
            icon.setImageDrawable(composer.context.getPackageManager().getApplicationIcon(model));
        } catch (PackageManager.NameNotFoundException notInstalled) {
            icon.setImageDrawable(null);
        }
    }
}
