/*
 * Runs one of many state-update actions chosen by stateId, applied to the receiver object with the
 * single argument o. Ids 0 to 6 act on backup controllers, sinks and a cache. Ids 7 to 10 update
 * restore screen flows, 11 to 25 settings state, and 26 and up a schedule form. Most actions
 * update a MutableStateFlow with a read, copy and compareAndSet loop. The loop retries whenever
 * another writer changed the value between read and write, so each result is built from the latest
 * state. Every branch returns Unit.
 */
package unnamed;

import io.github.cyvarex.restoid.R;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateContinuation extends FunctionReferenceBase implements UnaryFunction {
   /**
    * Chooses the branch in invokeSuspend. The receiver must be of the type that branch casts it
    * to, and o must match the branch's cast, or a ClassCastException follows.
    */
   public final int stateId;

   public StateUpdateContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int stateId) {
      super(arity, flags, owner, receiver, name, signature);
      this.stateId = stateId;
   }

   @Override
   public final Object invokeSuspend(Object o) {
      Unit unit = Unit.INSTANCE;
      switch (this.stateId) {
      case 0: {
         boolean cancel = (Boolean) o;
         BackupController controller = (BackupController) this.receiver;
         JobMap jobs = controller.jobs;
         // True cancels everything through the controller. False relaunches the tracked jobs, only
         // while activeJob is set, and then empties the controller's job state in either case.
         if (cancel) {
            controller.cancelAll();
         } else {
            if (controller.activeJob != null) {
               Object[] values = jobs.values;
               long[] controls = jobs.controls;
               // controls holds one long per group of eight slots, and the scan covers groups 0
               // through controls.length minus 2. An array shorter than two gives a negative value
               // and skips the scan entirely.
               int lastGroup = controls.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slotBits = controls[group];
                     // skip groups in which every slot is empty or deleted
                     if ((~slotBits << 7 & slotBits & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before lastGroup and 7 for lastGroup itself. For
                        // example, with lastGroup 2, group 0 gives 0-2=-2, ~(-2)=1 and 1>>>31=0,
                        // so 8 slots. Group 2 gives ~0=-1, then -1>>>31=1, so 7 slots.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                           // A slot is used when the low byte of its control word is below 128,
                           // that is when its top bit is clear. The shift by 8 below moves to the
                           // next slot's byte.
                           if ((slotBits & 0xffL) < 128L) {
                              // The value index is group times eight plus slot. For example, group
                              // 2, slot 3 reads values[19].
                              BackupJob job = (BackupJob) values[(group << 3) + slot];
                              BuildersKt.launch(controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupJobTask(controller, job, null, 0));
                           }
                           slotBits >>= 8;
                        }
                        // Only lastGroup has fewer than eight slots, so this ends the scan after
                        // it. The check at group == lastGroup covers a lastGroup whose control
                        // word skipped the inner loop.
                        if (slotCount != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // The pending job is relaunched after the mapped jobs, with a different last
               // argument to BackupJobTask than theirs.
               BackupJob pending = controller.pendingJob;
               if (pending != null) {
                  BuildersKt.launch(controller.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupJobTask(controller, pending, null, 1));
               }
            }
            // Runs whether or not activeJob was set. The map and the pending job are dropped even
            // when nothing was relaunched.
            jobs.clear();
            controller.pendingJob = null;
            controller.resetState();
         }
         return unit;
      }
      case 1:
      case 2:
      case 3:
      case 4: {
         StatusUpdate update = (StatusUpdate) o;
         ((StatusSink) this.receiver).post(update);
         return unit;
      }
      case 5: {
         ItemCache cache = (ItemCache) this.receiver;
         ReentrantLock lock = cache.lock;
         // The lock is held only while the map values are copied into a list. Iteration then works
         // on that copy after unlocking.
         lock.lock();
         Iterable snapshot;
         try {
            snapshot = CollectionsKt.toList((Iterable) cache.entries.values());
         } finally {
            lock.unlock();
         }
         Iterator iterator = snapshot.iterator();
         if (iterator.hasNext()) {
            ((CacheEntry) iterator.next()).getClass();
            throw null;
         }
         return unit;
      }
      case 6: {
         Throwable error = (Throwable) o;
         ((ErrorSink) this.receiver).emit(error);
         return unit;
      }
      case 7: {
         Boolean b = (Boolean) o;
         boolean showHiddenValue = b;
         RestoreViewModel viewModel = (RestoreViewModel) this.receiver;
         MutableStateFlow showHidden = viewModel.showHidden;
         // The flag is set before the entries are rewritten. Observers can therefore briefly see
         // the new flag alongside the old entries.
         showHidden.setValue(b);
         if (!showHiddenValue) {
            // hidden entries lose their selection once they are no longer shown
            MutableStateFlow entries = viewModel.entries;
            Object expected;
            ArrayList list;
            // A new list is built on every attempt, and the list read from the flow is not
            // modified. If compareAndSet fails because another writer replaced it, the loop
            // rebuilds from the fresh value.
            do {
               Object value;
               expected = value = entries.getValue();
               Iterable iterable = (List) value;
               list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
               for (BackupDetail entry : (Iterable<BackupDetail>) iterable) {
                  // Only downgrade entries are replaced with copies. All other entries go into the
                  // new list as the same objects.
                  if (entry.isDowngrade) {
                     entry = BackupDetail.copyWithAppInfo(entry, ScheduleItem.copy(entry.appInfo, false));
                  }
                  list.add(entry);
               }
            } while (!entries.compareAndSet(expected, list));
         }
         return unit;
      }
      case 8: {
         RestoreOptions result = (RestoreOptions) o;
         RestoreViewModel viewModel = (RestoreViewModel) this.receiver;
         Iterable entries = (Iterable) viewModel.entries.getValue();
         ArrayList visible = new ArrayList<>();
         for (Object item : entries) {
            BackupDetail entry = (BackupDetail) item;
            // An entry counts when it is selected and either hidden entries are shown or it is not
            // a downgrade.
            if (entry.appInfo.selected && ((Boolean) viewModel.showHidden.getValue() || !entry.isDowngrade)) {
               visible.add(item);
            }
         }
         ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visible, 10));
         int size = visible.size();
         int index = 0;
         while (index < size) {
            Object item = visible.get(index);
            index++;
            names.add(((BackupDetail) item).appInfo.packageName);
         }
         MutableStateFlow lastRequest = viewModel.lastRequest;
         // lastRequest is overwritten outright, while itemToggles below is merged into rather than
         // replaced.
         lastRequest.setValue(result);
         MutableStateFlow toggles = viewModel.itemToggles;
         Object expected;
         Map current;
         Map additions;
         // Every counted package name is mapped to the same result. In the merge the new values
         // win for names already present, and all other keys keep their old values.
         do {
            Object value;
            expected = value = toggles.getValue();
            current = (Map) value;
            int capacity;
            // The capacity comes from mapCapacity but never drops below 16. A handful of names
            // therefore gets 16 slots, and only larger lists get a computed size.
            additions = new LinkedHashMap<>(capacity = (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10))) < 16 ? 16 : capacity);
            int nameCount = names.size();
            int nameIndex = 0;
            while (nameIndex < nameCount) {
               Object name = names.get(nameIndex);
               nameIndex++;
               additions.put(name, result);
            }
         } while (!toggles.compareAndSet(expected, MapsKt.plus(current, additions)));
         return unit;
      }
      case 9: {
         Boolean b = (Boolean) o;
         MutableStateFlow primaryFlag = ((RestoreViewModel) this.receiver).primaryFlag;
         // Ids 9 and 10 overwrite one flag directly with setValue. No retry loop is needed,
         // because the new value does not depend on the old one.
         primaryFlag.setValue(b);
         return unit;
      }
      case 10: {
         Boolean b = (Boolean) o;
         MutableStateFlow secondaryFlag = ((RestoreViewModel) this.receiver).secondaryFlag;
         secondaryFlag.setValue(b);
         return unit;
      }
      case 11: {
         String packageName = (String) o;
         BackupSettingsViewModel viewModel = (BackupSettingsViewModel) this.receiver;
         MutableStateFlow state = viewModel.state;
         Object expected;
         BackupSettingsState current;
         ArrayList apps;
         Map taskMap;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
            Iterable currentApps = current.apps;
            apps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentApps, 10));
            for (ScheduleItem app : (Iterable<ScheduleItem>) currentApps) {
               // Every app whose package name matches is toggled, so duplicates flip together.
               // Non-matching apps are reused as the same objects.
               if (Intrinsics.areEqual(app.packageName, packageName)) {
                  app = ScheduleItem.copy(app, !app.selected);
               }
               apps.add(app);
            }
            taskMap = current.taskMap;
            ScheduleTaskMapper defaultMapper = current.defaultMapper;
            // an app without its own mapper gets the default one
            if (!taskMap.containsKey(packageName)) {
               if (taskMap.isEmpty()) {
                  // An empty map becomes a single-entry map instead of a copy. A later addition
                  // copies it into a LinkedHashMap rather than changing it.
                  taskMap = Collections.singletonMap(packageName, defaultMapper);
               } else {
                  LinkedHashMap map = new LinkedHashMap<>(taskMap);
                  map.put(packageName, defaultMapper);
                  taskMap = map;
               }
            }
         } while (!state.compareAndSet(expected, BackupSettingsState.copy(current, apps, false, false, null, taskMap, null, false, null, false, null, 1006)));
         return unit;
      }
      case 12: {
         ScheduleTaskMapper mapper = (ScheduleTaskMapper) o;
         BackupSettingsViewModel viewModel = (BackupSettingsViewModel) this.receiver;
         MutableStateFlow state = viewModel.state;
         Object expected;
         BackupSettingsState current;
         Map taskMap;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
            Iterable currentApps = current.apps;
            // Only apps selected in the state read on this attempt receive the new mapper. Their
            // existing task entries are overwritten, and entries for other apps stay.
            ArrayList selected = new ArrayList<>();
            for (Object item : currentApps) {
               if (((ScheduleItem) item).selected) {
                  selected.add(item);
               }
            }
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            int size = selected.size();
            int index = 0;
            while (index < size) {
               Object item = selected.get(index);
               index++;
               names.add(((ScheduleItem) item).packageName);
            }
            Map existing = current.taskMap;
            int capacity;
            Map additions = new LinkedHashMap<>(capacity = (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10))) < 16 ? 16 : capacity);
            int nameCount = names.size();
            int nameIndex = 0;
            while (nameIndex < nameCount) {
               Object name = names.get(nameIndex);
               nameIndex++;
               additions.put(name, mapper);
            }
            taskMap = MapsKt.plus(existing, additions);
         } while (!state.compareAndSet(expected, BackupSettingsState.copy(current, null, false, false, mapper, taskMap, null, false, null, false, null, 999)));
         return unit;
      }
      case 13: {
         // Ids 13, 16 to 19 and 22 to 25 each change one maintenance option. The options come from
         // the state read in the same attempt, so a retry never restores a stale option.
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, false, enabled, 0, 0, 0, 0, 495), false, null, false,
               null, 991)));
         return unit;
      }
      case 14: {
         String path = (String) o;
         BackupSettingsViewModel viewModel = (BackupSettingsViewModel) this.receiver;
         CacheStore repository = viewModel.prefs;
         // Without a selected repository, or without an entry for it, the nesting check is skipped
         // and the path goes straight to the list.
         String selectedUri = (String) repository.getSelectedRepository().getValue();
         ProfileEntry entry = null;
         if (selectedUri != null) {
            entry = repository.findEntry(selectedUri);
         }
         if (entry != null) {
            String entryPath = entry.path;
            // Only local storage is compared against the candidate. Other storage types skip the
            // check.
            if (entry.storageType == ProtocolType.LOCAL) {
               // refuse a folder that resolves to the selected local storage itself
               Uri entryUri = Uri.parse(entryPath);
               Uri candidateUri = Uri.parse(path);
               // Each side becomes a file path when toFilePath returns non-null and otherwise
               // stays the raw string. If neither converts, the two raw strings are compared.
               String entryFile = UriUtils.toFilePath(entryUri);
               String resolvedEntry = entryFile != null ? entryFile : entryPath;
               String candidateFile = UriUtils.toFilePath(candidateUri);
               if (Intrinsics.areEqual(resolvedEntry, candidateFile == null ? path : candidateFile)) {
                  Context context = viewModel.applicationContext;
                  // Toast length 1 is Toast.LENGTH_LONG. Returning here leaves the state
                  // untouched.
                  Toast.makeText(context, context.getString(R.string.err_nested), 1).show();
                  return unit;
               }
            }
         }
         MutableStateFlow state = viewModel.state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
            List filters = current.customDirectories;
            boolean present = false;
            // A directory whose name equals the path is not added twice. In that case the loop
            // still calls compareAndSet, with the unchanged state it just read.
            if (!filters.isEmpty()) {
               Iterator iterator = filters.iterator();
               while (iterator.hasNext()) {
                  if (Intrinsics.areEqual(((CustomDirectory) iterator.next()).name, path)) {
                     present = true;
                     break;
                  }
               }
            }
            if (!present) {
               // New directories are appended at the end of the list and start out enabled.
               current = BackupSettingsState.copy(current, null, false, false, null, null, null, false, null, false,
                     CollectionsKt.plus(current.customDirectories, new CustomDirectory(path, true)), 511);
            }
         } while (!state.compareAndSet(expected, current));
         return unit;
      }
      case 15: {
         String path = (String) o;
         BackupSettingsViewModel viewModel = (BackupSettingsViewModel) this.receiver;
         MutableStateFlow state = viewModel.state;
         Object expected;
         BackupSettingsState current;
         ArrayList filters;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
            Iterable currentFilters = current.customDirectories;
            filters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentFilters, 10));
            // Every directory whose name equals the path has its enabled flag flipped. Others are
            // kept as they are, and the list order is preserved.
            for (CustomDirectory filter : (Iterable<CustomDirectory>) currentFilters) {
               if (Intrinsics.areEqual(filter.name, path)) {
                  filter = CustomDirectory.copy(filter, !filter.enabled);
               }
               filters.add(filter);
            }
         } while (!state.compareAndSet(expected, BackupSettingsState.copy(current, null, false, false, null, null, null, false, null, false, filters, 511)));
         return unit;
      }
      case 16: {
         // Any Number is accepted and truncated by intValue. For example, 2.9 becomes 2.
         int number = ((Number) o).intValue();
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, false, false, number, 0, 0, 0, 479), false, null, false,
               null, 991)));
         return unit;
      }
      case 17: {
         // Same pattern as id 16, but the value goes to the next numeric position of the
         // maintenance copy. Ids 18 and 19 continue with the two after it.
         int number = ((Number) o).intValue();
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, false, false, 0, number, 0, 0, 447), false, null, false,
               null, 991)));
         return unit;
      }
      case 18: {
         int number = ((Number) o).intValue();
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, false, false, 0, 0, number, 0, 383), false, null, false,
               null, 991)));
         return unit;
      }
      case 19: {
         int number = ((Number) o).intValue();
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, false, false, 0, 0, 0, number, 255), false, null, false,
               null, 991)));
         return unit;
      }
      case 20: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object value;
         // Here the read and compareAndSet sit in the loop condition. The empty body simply
         // retries with a freshly read value.
         while (!state.compareAndSet(value = state.getValue(),
               BackupSettingsState.copy((BackupSettingsState) value, null, false, enabled, null, null, null, false, null, false, null,
               1019))) {}
         return unit;
      }
      case 21: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object value;
         // Same loop form as id 20, with the boolean passed at a different position of the state
         // copy.
         while (!state.compareAndSet(value = state.getValue(),
               BackupSettingsState.copy((BackupSettingsState) value, null, false, false, null, null, null, false, null, enabled, null,
               767))) {}
         return unit;
      }
      case 22: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, enabled, false, false, false, false, 0, 0, 0, 0, 510), false, null, false,
               null, 991)));
         return unit;
      }
      case 23: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, enabled, false, false, false, 0, 0, 0, 0, 509), false, null, false,
               null, 991)));
         return unit;
      }
      case 24: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, enabled, false, false, 0, 0, 0, 0, 507), false, null, false,
               null, 991)));
         return unit;
      }
      case 25: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((BackupSettingsViewModel) this.receiver).state;
         Object expected;
         BackupSettingsState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (BackupSettingsState) value;
         } while (!state.compareAndSet(expected,
               BackupSettingsState.copy(current, null, false, false, null, null,
               MaintenanceOptions.copy(current.maintenance, false, false, false, enabled, false, 0, 0, 0, 0, 503), false, null, false,
               null, 991)));
         return unit;
      }
      case 26: {
         String name = (String) o;
         ScheduleViewModel viewModel = (ScheduleViewModel) this.receiver;
         MutableStateFlow state = viewModel.state;
         Object value;
         // Only the form's name is replaced. The remaining arguments are placeholders passed
         // through to the copy.
         while (!state.compareAndSet(value = state.getValue(),
               ScheduleFormState.copy((ScheduleFormState) value, name, 0, false, null, null, null, null, null, false, false, false, false,
               false, null, 131069))) {}
         return unit;
      }
      case 27: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((ScheduleViewModel) this.receiver).state;
         Object expected;
         ScheduleFormState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (ScheduleFormState) value;
         } while (!state.compareAndSet(expected,
               ScheduleFormState.copy(current, null, 0, false, null, null, null, null, ScheduleFilters.copy(current.conditions, enabled, false, false, 6),
               false, false, false, false, false, null, 130559)));
         return unit;
      }
      case 28: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((ScheduleViewModel) this.receiver).state;
         Object expected;
         ScheduleFormState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (ScheduleFormState) value;
         } while (!state.compareAndSet(expected,
               ScheduleFormState.copy(current, null, 0, false, null, null, null, null, ScheduleFilters.copy(current.conditions, false, enabled, false, 5),
               false, false, false, false, false, null, 130559)));
         return unit;
      }
      // Every id above 28, and any negative id, ends up here. The receiver must then be a
      // ScheduleViewModel and the argument a Boolean.
      default: {
         boolean enabled = (Boolean) o;
         MutableStateFlow state = ((ScheduleViewModel) this.receiver).state;
         Object expected;
         ScheduleFormState current;
         do {
            Object value;
            expected = value = state.getValue();
            current = (ScheduleFormState) value;
         } while (!state.compareAndSet(expected,
               ScheduleFormState.copy(current, null, 0, false, null, null, null, null, ScheduleFilters.copy(current.conditions, false, false, enabled, 3),
               false, false, false, false, false, null, 130559)));
         return unit;
      }
      }
   }
}
