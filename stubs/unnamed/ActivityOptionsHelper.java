package unnamed;

import android.app.ActivityOptions;

// Stand-in for Compose foundation's text-classification ActivityOptions setup: lets the PendingIntent start its
// activity from the background (API 34+).
public final class ActivityOptionsHelper {
    public static ActivityOptions prepare(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
