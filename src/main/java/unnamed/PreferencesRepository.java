/*
 * Opens the user_preferences file in private mode (0) and keeps it untyped, for callers to cast.
 */
package unnamed;

import android.content.Context;

/**
 * The app's "user_preferences" file (require_app_unlock and the remembered choices of each screen).
 */
public final class PreferencesRepository {
    public final Object preferences;

    public PreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("user_preferences", 0);
    }
}
