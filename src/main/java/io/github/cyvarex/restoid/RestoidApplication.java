package io.github.cyvarex.restoid;

import android.app.Application;

import unnamed.PreferencesRepository;

/**
 * The Application and the app's service locator: each getter hands out one shared instance.
 */
public final class RestoidApplication extends Application {
    private PreferencesRepository settings;

    public final synchronized PreferencesRepository settings() {
        if (settings == null) {
            settings = new PreferencesRepository(this);
        }
        return settings;
    }
}
