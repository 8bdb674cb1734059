/*
 * Listens for broadcasts and, on screen-off only, marks the activity locked when the user
 * preference asks for it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Locks the app when the screen goes off while "require_app_unlock" is set, so MainActivity.onStart asks for
 * the unlock again.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public ScreenOffReceiver(int kind, BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The preference is read on each broadcast, so turning the setting on or off applies to
        // the next screen-off. With no stored value, the default false leaves the app unlocked.
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                && context.getSharedPreferences("user_preferences", 0).getBoolean("require_app_unlock", false)) {
            activity.setAppUnlocked(false);
        }
    }
}
