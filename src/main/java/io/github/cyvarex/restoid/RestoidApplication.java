/*
 * Holds the app-wide objects behind lazily created, synchronized getters, so every caller in the
 * process shares one instance of each. Some getters build on others: the cache store and
 * repository facade take the transfer view model, and the schedule scope takes the cache store, so
 * asking for one can create its dependencies first. All getters lock the same Application
 * instance, which keeps two threads from creating a second copy and lets a getter call another
 * getter while holding the lock. It also supplies WorkManager's configuration.
 */
package io.github.cyvarex.restoid;

import android.app.Application;

import androidx.work.Configuration;

import unnamed.CacheStore;
import unnamed.OperationTracker;
import unnamed.ImageLoader;
import unnamed.PreferencesRepository;
import unnamed.RepositoryFacade;
import unnamed.ScheduleRepository;
import unnamed.ScheduleScope;
import unnamed.ScheduleSettings;
import unnamed.StateHolder;
import unnamed.StatusNotifier;
import unnamed.TaskRepository;
import unnamed.TransferViewModel;

/**
 * The Application and the app's service locator: each getter hands out one shared instance.
 */
public final class RestoidApplication extends Application implements Configuration.Provider {
    /**
     * Each field stays null until its getter first runs, then keeps that instance for the rest of
     * the process; only the getters below assign them, always under the instance lock.
     */
    private PreferencesRepository settings;
    private TransferViewModel transferViewModel;
    private CacheStore cacheStore;
    private RepositoryFacade repositoryFacade;
    private ImageLoader imageLoader;
    private ScheduleSettings scheduleSettings;

    private StatusNotifier statusNotifier;
    private ScheduleScope scheduleScope;
    private StateHolder rootAccess;
    private StateHolder userPreferences;

    public final synchronized PreferencesRepository settings() {
        if (settings == null) {
            settings = new PreferencesRepository(this);
        }
        return settings;
    }

    public final synchronized TransferViewModel getTransferViewModel() {
        if (transferViewModel == null) {
            transferViewModel = new TransferViewModel(this);
            // refresh() runs only here, once, when the view model is created, so later callers get
            // one that has already refreshed; anyone needing current state calls refresh() again,
            // as the worker does.
            transferViewModel.refresh();
        }
        return transferViewModel;
    }

    // The repository store, with its credentials in the encrypted store (StateHolder over
    // "repository_passwords_native").
    public final synchronized CacheStore getCacheStore() {
        if (cacheStore == null) {
            // Calls getTransferViewModel() while already holding the lock; synchronized is
            // re-entrant on this instance, so the nested call does not block and both objects
            // share the same view model.
            cacheStore = new CacheStore(this, getTransferViewModel(), new StateHolder(this, 3));
        }
        return cacheStore;
    }

    public final synchronized RepositoryFacade getRepositoryFacade() {
        if (repositoryFacade == null) {
            repositoryFacade = new RepositoryFacade(this, getTransferViewModel());
        }
        return repositoryFacade;
    }

    public final synchronized ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this);
        }
        return imageLoader;
    }

    public final synchronized ScheduleSettings getScheduleSettings() {
        if (scheduleSettings == null) {
            scheduleSettings = new ScheduleSettings(this);
        }
        return scheduleSettings;
    }

    // One heavy operation at a time, through WorkManager; its payload files and the progress tracker.
    public final synchronized StatusNotifier getStatusNotifier() {
        if (statusNotifier == null) {
            statusNotifier = new StatusNotifier(this, new TaskRepository(this), new OperationTracker(this));
        }
        return statusNotifier;
    }

    public final synchronized ScheduleScope getScheduleScope() {
        if (scheduleScope == null) {
            // The schedule scope shares the store that getCacheStore() hands out, so changes made
            // through either are seen by both.
            scheduleScope = new ScheduleScope(this, new ScheduleRepository(this), getCacheStore());
        }
        return scheduleScope;
    }

    // Whether app backup is possible (root access): StateHolder kind 9, checked by the view models.
    public final synchronized StateHolder getRootAccess() {
        if (rootAccess == null) {
            rootAccess = new StateHolder(9);
        }
        return rootAccess;
    }

    // The user_preferences file and its Json (StateHolder kind 4).
    public final synchronized StateHolder getUserPreferences() {
        if (userPreferences == null) {
            userPreferences = new StateHolder(this, 4);
        }
        return userPreferences;
    }

    // WorkManager starts on first use with this configuration (the manifest has no initializer).
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A plain default builder with no custom worker factory, so WorkManager creates
        // HeavyOperationWorker through its (Context, WorkerParameters) constructor.
        return new Configuration.Builder().build();
    }
}
