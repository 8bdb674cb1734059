/*
 * Keeps the application and six dependencies from its constructor and passes them, in the same
 * order, to a new BackupSettingsViewModel on each accepted call of a.
 */
package unnamed;

import android.app.Application;

public final class RunTasksViewModelFactory implements zf3 {

  public final Application application;
  public final StateHolder taskRepository;
  public final CacheStore snapshotRepository;
  public final TransferViewModel runModeRepository;
  public final ScheduleSettings settings;
  public final StateHolder dispatcher;
  public final StatusNotifier logger;

  public RunTasksViewModelFactory(Application application, StateHolder taskRepository, CacheStore snapshotRepository,
                                  TransferViewModel runModeRepository, ScheduleSettings settings, StateHolder dispatcher,
                                  StatusNotifier logger) {
    this.application = application;
    this.taskRepository = taskRepository;
    this.snapshotRepository = snapshotRepository;
    this.runModeRepository = runModeRepository;
    this.settings = settings;
    this.dispatcher = dispatcher;
    this.logger = logger;

  }

  @Override
  public final uf3 a(Class modelClass) {
    // isAssignableFrom accepts BackupSettingsViewModel or any of its supertypes, so a request for
    // a parent type also gets this model.
    if (modelClass.isAssignableFrom(BackupSettingsViewModel.class)) {
      return new BackupSettingsViewModel(this.application, this.taskRepository, this.snapshotRepository, this.runModeRepository,
              this.settings, this.dispatcher, this.logger);
    }
    // Any other class goes to Assertions.fail with this message.
    Assertions.fail("Unknown ViewModel class");
    return null;
  }
}
