/*
 * Builds the restore screen's view model. It holds every dependency plus the snapshot id and
 * passes them, in constructor order, to a new RestoreViewModel whenever a compatible class is
 * requested.
 */
package unnamed;

import android.app.Application;

/**
 * Builds only RestoreViewModel for the snapshot of the restore graph (snapshotId).
 */
public final class RestoreViewModelFactory implements zf3 {
    public final Application application;
    public final CacheStore snapshotRepository;
    public final StateHolder taskRepository;
    public final TransferViewModel runModeRepository;
    public final ProgressNotifier restoreRepository;
    public final ScheduleSettings settings;
    public final ImageLoader appRepository;
    public final StateHolder dispatcher;
    public final StatusNotifier logger;
    public final String snapshotId;

    public RestoreViewModelFactory(Application application, CacheStore snapshotRepository, StateHolder taskRepository,
            TransferViewModel runModeRepository, ProgressNotifier restoreRepository, ScheduleSettings settings,
            ImageLoader appRepository, StateHolder dispatcher, StatusNotifier logger, String snapshotId) {
        this.application = application;
        this.snapshotRepository = snapshotRepository;
        this.taskRepository = taskRepository;
        this.runModeRepository = runModeRepository;
        this.restoreRepository = restoreRepository;
        this.settings = settings;
        this.appRepository = appRepository;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.snapshotId = snapshotId;
    }

    @Override
    public final uf3 a(Class modelClass) {
        // isAssignableFrom also accepts supertypes of RestoreViewModel, and the result for those
        // is still a RestoreViewModel.
        if (modelClass.isAssignableFrom(RestoreViewModel.class)) {
            // Each call builds a fresh view model; the factory keeps no instance.
            return new RestoreViewModel(this.application, this.snapshotRepository, this.taskRepository,
                    this.runModeRepository, this.restoreRepository, this.settings, this.appRepository, this.dispatcher,
                    this.logger, this.snapshotId);
        }
        Assertions.fail("Unknown ViewModel class");
        return null;
    }
}
