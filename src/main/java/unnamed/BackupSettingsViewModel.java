/*
 * Reads backup, maintenance and custom-directory settings from SharedPreferences when the view
 * model is built, and puts them into one state flow. A listener then rewrites the last-backup part
 * of that state whenever a key beginning "last_backup_" changes. The state, a boolean flag flow
 * and an event stream are each exposed under several alias fields, and every alias points at the
 * same object. The constructor starts two coroutines in the view-model scope only after all fields
 * are set.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackupSettingsViewModel extends uf3 {
   public final Application application;
   public final CacheStore cacheStore;
   public final StatusNotifier statusNotifier;
   public final StateHolder preferencesRepository;
   public final ScheduleSettings scheduleSettings;
   public final StateHolder stateHolder;
   public final da2 secondaryApi;
   public final TransferViewModel transferViewModel;
   public final ox2 stateFlow;
   public final da2 stateReadOnly;
   public final ox2 flag;
   public final da2 flagReadOnly;
   public final ks2 events;
   public final ba2 eventsWrapper;
   // The names other files read these under: the state as settings, uiState and state; the availability flow as
   // apiService and repositoryState; the restic engine as networkHolder; the notifier as authorizer; the events
   // as signals (read) and effects (sent); flag as authFailed.
   public final ox2 settings;
   public final ox2<BackupSettingsState> uiState;
   public final MutableStateFlow<BackupSettingsState> state;
   public final da2 apiService;
   public final da2 repositoryState;
   public final Application applicationContext;
   public final Application context;
   public final CacheStore prefs;
   public final TransferViewModel networkHolder;
   public final StatusNotifier authorizer;
   public final ba2 signals;
   public final ks2 effects;
   public final ox2 authFailed;
   // SharedPreferences holds its listeners weakly, so the view model keeps this one.
   public final SharedPreferences.OnSharedPreferenceChangeListener lastBackupListener;

   public BackupSettingsViewModel(Application application, StateHolder stateHolder, CacheStore cacheStore, TransferViewModel transferViewModel, ScheduleSettings scheduleSettings, StateHolder preferencesRepository, StatusNotifier statusNotifier) {
      super();
      this.application = application;
      this.stateHolder = stateHolder;
      this.cacheStore = cacheStore;
      this.transferViewModel = transferViewModel;
      this.scheduleSettings = scheduleSettings;
      this.preferencesRepository = preferencesRepository;
      this.statusNotifier = statusNotifier;
      // primary must hold a SharedPreferences, otherwise this cast throws ClassCastException.
      SharedPreferences preferences = (SharedPreferences)preferencesRepository.primary;
      // When a key is absent, the defaults are true for enabled, apk, data, device-protected data
      // and permissions, and false for external data, obb and media.
      boolean backupEnabled = preferences.getBoolean("runtasks_backup_enabled", true);
      boolean backupApk = preferences.getBoolean("backup_apk", true);
      boolean backupData = preferences.getBoolean("backup_data", true);
      boolean backupDeviceProtectedData = preferences.getBoolean("backup_deviceProtectedData", true);
      boolean backupExternalData = preferences.getBoolean("backup_externalData", false);
      boolean backupObb = preferences.getBoolean("backup_obb", false);
      boolean backupMedia = preferences.getBoolean("backup_media", false);
      boolean backupPermissions = preferences.getBoolean("backup_permissions", true);
      ScheduleTaskMapper backupOptions = new ScheduleTaskMapper(backupApk, backupData, backupDeviceProtectedData, backupExternalData, backupObb, backupMedia, backupPermissions);
      boolean checkRepo = preferences.getBoolean("maintenance_checkRepo", true);
      boolean pruneRepo = preferences.getBoolean("maintenance_pruneRepo", false);
      boolean unlockRepo = preferences.getBoolean("maintenance_unlockRepo", false);
      boolean readData = preferences.getBoolean("maintenance_readData", false);
      boolean forgetSnapshots = preferences.getBoolean("maintenance_forgetSnapshots", false);
      // The retention defaults for absent keys are keep last 5, daily 7, weekly 4 and monthly 6.
      int keepLast = preferences.getInt("maintenance_keepLast", 5);
      int keepDaily = preferences.getInt("maintenance_keepDaily", 7);
      int keepWeekly = preferences.getInt("maintenance_keepWeekly", 4);
      int keepMonthly = preferences.getInt("maintenance_keepMonthly", 6);
      // The constructor's argument order (unlock, forget, prune, check, readData) differs from the
      // order of the reads above, so keep it in step with MaintenanceOptions when editing.
      MaintenanceOptions maintenanceOptions = new MaintenanceOptions(unlockRepo, forgetSnapshots, pruneRepo, checkRepo, readData, keepLast, keepDaily, keepWeekly, keepMonthly);
      boolean customDirectoriesEnabled = preferences.getBoolean("runtasks_custom_directories_enabled", false);
      Set emptySet = SetsKt.emptySet();
      Set storedDirectories = preferences.getStringSet("runtasks_custom_directories_all", emptySet);
      Set directories = storedDirectories;
      // A null result falls back to the empty set, so the loop below never sees null.
      if (storedDirectories == null) {
         directories = emptySet;
      }

      ArrayList customDirectories = new ArrayList(dx.Q((Iterable)directories, 10));
      Iterator iterator = ((Iterable)directories).iterator();

      while (iterator.hasNext()) {
         String directory = (String)iterator.next();
         // Reads the selected set again for each directory. A directory is marked selected only if
         // it appears there. For example, all = {"/a","/b"} and selected = {"/b"} give [("/a",
         // false), ("/b", true)], in the set's iteration order.
         Set storedSelection = ((SharedPreferences)this.preferencesRepository.primary).getStringSet("runtasks_custom_directories_selected", emptySet);
         Set selection = storedSelection;
         if (storedSelection == null) {
            selection = emptySet;
         }

         customDirectories.add(new CustomDirectory(directory, selection.contains(directory)));
      }

      // The first state has no apps, an empty selection map and a zeroed transfer state.
      TransferState transferState = new TransferState(null, 0.0F, 0.0F, 0, 0, 0L, 0L, null, 0L, null, null, null, 0, 0, 0L, 0.0, 131071);
      java.util.List initialApps = CollectionsKt.emptyList();
      java.util.Map initialSelection = MapsKt.emptyMap();
      // Passing the state through withLastBackup here means the first emitted value already
      // carries the stored last-backup fields.
      this.stateFlow = px2.a(BackupSettingsState.withLastBackup(new BackupSettingsState(initialApps, true, backupEnabled, backupOptions, initialSelection, maintenanceOptions, false, transferState, customDirectoriesEnabled, customDirectories), preferences));
      // The worker writes the last backup's time, files and size when a backup ends.
      this.lastBackupListener = (changed, key) -> {
         // A null key, or any key without the prefix, leaves the state unchanged.
         if (key != null && key.startsWith("last_backup_")) {
            Object value;
            // Reads the current state and builds the updated one. It repeats until stateFlow.h
            // returns true, so every attempt starts from a freshly read value.
            do {
               value = this.stateFlow.getValue();
            } while (!this.stateFlow.h(value, BackupSettingsState.withLastBackup((BackupSettingsState) value, changed)));
         }
      };
      // The listener reads stateFlow only when a change fires, and stateFlow was assigned just
      // above.
      preferences.registerOnSharedPreferenceChangeListener(this.lastBackupListener);
      this.stateReadOnly = new da2(this.stateFlow);
      this.secondaryApi = (da2)this.stateHolder.secondary;
      this.flag = px2.a(false);
      this.flagReadOnly = new da2(this.flag);
      this.events = ls2.a(1, 5, null);
      this.eventsWrapper = new ba2(this.events);
      // These aliases are assigned only after the objects they point at exist. Moving them earlier
      // would store null in final fields.
      this.settings = this.uiState = this.stateFlow;
      this.state = this.stateFlow.flow;
      this.apiService = this.repositoryState = this.secondaryApi;
      this.applicationContext = this.context = application;
      this.prefs = cacheStore;
      this.networkHolder = transferViewModel;
      this.authorizer = statusNotifier;
      this.signals = this.eventsWrapper;
      this.effects = this.events;
      this.authFailed = this.flag;
      // Both tasks run in the view-model scope, so they are cancelled with it. They are launched
      // last so that they see every field set.
      m51.I(ViewModelKt.getViewModelScope(this), null, null, new SettingsLoadTask(this, null), 3);
      m51.I(ViewModelKt.getViewModelScope(this), null, null, new ViewModelTask(this, null, 18), 3);
   }
}
