/*
 * Holds the state behind a list of schedules for the selected repository and a form for editing
 * one. loadState carries the listed schedules with their repository key, formStateFlow the form,
 * and events a channel exposed read-only as eventsReadOnly. editSchedule or newSchedule fill the
 * form and start updateSchedules; buildSchedule turns a form into a ScheduleRecord. Removing or
 * toggling a schedule writes through scope and relists, and storeListener relists whenever the
 * stored preferences change. Form updates either replace the whole value or copy it inside a
 * compare-and-set loop.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScheduleViewModel extends BaseViewModel {
    public final Application application;
    public final ScheduleScope scope;
    public final ProfileStore repository;
    public final ScheduleSettings settings;
    public final ReadOnlyStateFlow initialSchedule;
    public final MutableStateCell loadState;
    public final ReadOnlyStateFlow loadStateFlow;
    public ScheduleFormState formState;
    public final MutableStateCell formStateFlow;
    public final ReadOnlyStateFlow formStateReadOnly;
    public final EventChannel events;
    public final SharedFlowWrapper eventsReadOnly;
    // The names other files read these under: the form as uiState and state, the schedules list as searchState,
    // the schedule service as services, the apps as appRepository, the availability flow as statusFlow, the
    // events as signals (read) and effects (sent).
    public final ox2<ScheduleFormState> uiState;
    public final MutableStateFlow<ScheduleFormState> state;
    public final ox2<LoadState> searchState;
    public final ScheduleScope services;
    public final ScheduleSettings appRepository;
    public final ReadOnlyStateFlow statusFlow;
    public final ba2 signals;
    public final ks2 effects;
    // Lists the schedules again when a stored list changes, e.g. when a run stamps its schedule (the preferences keep
    // their listeners weakly, so the view model holds it).
    public final android.content.SharedPreferences.OnSharedPreferenceChangeListener storeListener = (preferences, key) -> loadSchedules();

    public ScheduleViewModel(Application application, ScheduleScope scope, ProfileStore repository, ScheduleSettings settings, StateHolder pair) {
        this.application = application;
        this.scope = scope;
        this.repository = repository;
        this.settings = settings;
        // The flow buildSchedule compares against Flags.AVAILABLE before it includes selected
        // apps.
        this.initialSchedule = (ReadOnlyStateFlow) pair.secondary;
        // Starts with no schedules and no repository key; loadSchedules replaces this whole value.
        this.loadState = StateCells.create(new LoadState(CollectionsKt.emptyList(), null, false));
        this.loadStateFlow = new ReadOnlyStateFlow(this.loadState);
        // The same blank form that newSchedule writes back.
        this.formStateFlow = StateCells.create(new ScheduleFormState(null, null, 0, false, false, null, null, null, null, null, false, null, 131071));
        this.formStateReadOnly = new ReadOnlyStateFlow(this.formStateFlow);
        this.events = EventChannels.create(1, 5, null);
        this.eventsReadOnly = new SharedFlowWrapper(this.events);
        this.uiState = this.formStateFlow;
        this.state = this.formStateFlow.flow;
        this.searchState = this.loadState;
        this.services = scope;
        this.appRepository = settings;
        this.statusFlow = this.initialSchedule;
        this.signals = this.eventsReadOnly;
        this.effects = (ks2) this.events;
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 19));
        scope.repository.preferences.registerOnSharedPreferenceChangeListener(storeListener);
        // Unregistering on close pairs with the registration above, so a closed view model stops
        // relisting on preference changes.
        addCloseable(() -> scope.repository.preferences.unregisterOnSharedPreferenceChangeListener(storeListener));
    }

    public final ScheduleRecord buildSchedule(ScheduleFormState formState) {
        // True only while the availability flow's current value equals Flags.AVAILABLE.
        boolean modeSelected = Intrinsics.areEqual(this.initialSchedule.source.getValue(), Flags.AVAILABLE);
        Iterable<ScheduleItem> targets = formState.apps;
        ScheduleTaskMapper defaultTask = formState.defaultTask;
        // Apps and their tasks go into the record only if the form enables app backup and the flow
        // is available; otherwise targetIds and targetTasks stay empty.
        boolean includeTargets = formState.backupEnabled && modeSelected;
        String id = formState.id;
        // A new schedule gets a random UUID; an edited one keeps the id editSchedule put in the
        // form.
        if (id == null) {
            String generatedId = UUID.randomUUID().toString();
            generatedId.getClass();
            id = generatedId;
        }
        String name = formState.name;
        // A null or blank name is saved as "Schedule".
        if (name == null || StringsKt.isBlank(name)) {
            name = "Schedule";
        }
        int count = formState.count;
        boolean enabled = formState.enabled;
        ScheduleTaskMapper defaultSpec = defaultTask.build();
        // Both lists start as the same empty list and are replaced, not added to.
        List filterValues = CollectionsKt.emptyList();
        List targetIds = filterValues;
        if (includeTargets) {
            ArrayList selectedTargets = new ArrayList();
            // Keeps selected apps in list order; their ids become targetIds.
            for (Object target : targets) {
                if (((ScheduleItem) target).selected) {
                    selectedTargets.add(target);
                }
            }
            ArrayList selectedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTargets, 10));
            Iterator iterator = selectedTargets.iterator();
            while (iterator.hasNext()) {
                selectedIds.add(((ScheduleItem) iterator.next()).id);
            }
            targetIds = selectedIds;
        }
        Map targetTasks = MapsKt.emptyMap();
        if (includeTargets) {
            ArrayList selectedTargets = new ArrayList();
            for (Object target : targets) {
                if (((ScheduleItem) target).selected) {
                    selectedTargets.add(target);
                }
            }
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(selectedTargets, 10));
            // The map gets at least 16 buckets, and LinkedHashMap keeps the apps in selection
            // order.
            LinkedHashMap mappers = new LinkedHashMap(capacity >= 16 ? capacity : 16);
            Iterator iterator = selectedTargets.iterator();
            while (iterator.hasNext()) {
                String targetId = ((ScheduleItem) iterator.next()).id;
                ScheduleTaskMapper mapper = (ScheduleTaskMapper) formState.taskMap.get(targetId);
                // Targets without their own task fall back to the default one.
                if (mapper == null) {
                    mapper = defaultTask;
                }
                mappers.put(targetId, mapper);
            }
            // Each chosen mapper is built into its task spec. E.g. apps a (selected, own task), b
            // (selected, none) and c (unselected) give targetIds [a, b] and targetTasks {a:
            // own.build(), b: defaultTask.build()}.
            LinkedHashMap specs = new LinkedHashMap(MapsKt.mapCapacity(mappers.size()));
            for (Map.Entry entry : (Set<Map.Entry>) mappers.entrySet()) {
                specs.put(entry.getKey(), ((ScheduleTaskMapper) entry.getValue()).build());
            }
            targetTasks = specs;
        }
        // Directories are saved only when custom directory backup is on, and then only the values
        // of checked entries.
        if (formState.customDirectoriesBackupEnabled) {
            Iterable filters = formState.customDirectories;
            ArrayList checkedFilters = new ArrayList();
            for (Object filter : filters) {
                if (((CustomDirectory) filter).checked) {
                    checkedFilters.add(filter);
                }
            }
            ArrayList checkedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedFilters, 10));
            Iterator iterator = checkedFilters.iterator();
            while (iterator.hasNext()) {
                checkedValues.add(((CustomDirectory) iterator.next()).value);
            }
            filterValues = checkedValues;
        }
        ScheduleDetails details = new ScheduleDetails(includeTargets, defaultSpec, targetIds, targetTasks, filterValues, formState.maintenance.unlockRepo, formState.maintenance.forgetSnapshots, formState.maintenance.pruneRepo, formState.maintenance.checkRepo, formState.maintenance.readData, formState.maintenance.keepLast, formState.maintenance.keepDaily, formState.maintenance.keepWeekly, formState.maintenance.keepMonthly);
        // The record takes id, name, count, conditions, time and enabled from the form and
        // everything else from details.
        return new ScheduleRecord(id, name, count, details, formState.conditions, formState.time, enabled);
    }

    public final void updateSchedules(List list) {
        // Returns at once; SuspendActionCoroutine 7 does the work in viewModelScope with the given
        // list, which is details.packages when editing and null for a new schedule.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionCoroutine(this, list, null, 7));
    }

    public final void loadPendingSchedule() {
        String pendingId = ((LoadState) this.loadState.getValue()).pendingProfileId;
        // Nothing happens when there is no pending id, no entry for it in repository, or an entry
        // without a resticId.
        if (pendingId != null) {
            ProfileEntry profileEntry = this.repository.findEntry(pendingId);
            if (profileEntry == null) {
                return;
            }
            String scheduleId = profileEntry.resticId;
            if (scheduleId != null) {
                // Loads by the entry's resticId in a coroutine; the method itself returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionCoroutine(this, scheduleId, null, 8));
            }
        }
    }

    public final void resetFormState() {
        MutableStateCell stateCell = this.formStateFlow;
        Object value;
        // Compare-and-set loop: if another writer changes the form between getValue and
        // compareAndSet, the copy is rebuilt from the new value, so no concurrent update is lost.
        do {
            value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ScheduleFormState.copy((ScheduleFormState) value, null, 0, false, null, null, null, null, null, false, false, false, false, false, null, 122879)));
    }

    public final void resetEditing() {
        MutableStateCell stateCell = this.formStateFlow;
        Object value;
        // The same retry loop as resetFormState, with a different final argument to copy.
        do {
            value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ScheduleFormState.copy((ScheduleFormState) value, null, 0, false, null, null, null, null, null, false, false, false, false, false, null, 114687)));
    }

    public final void setCount(int i) {
        MutableStateCell stateCell = this.formStateFlow;
        Object value;
        do {
            // Writes i into the form through copy, retrying like resetFormState.
            value = stateCell.getValue();
        } while (!stateCell.compareAndSet(value, ScheduleFormState.copy((ScheduleFormState) value, null, i, false, null, null, null, null, null, false, false, false, false, false, null, 131067)));
    }

    // SuspendActionCoroutine 7 reads and keeps the first form that lists apps as initialState.
    public final ScheduleFormState getInitialState() {
        return this.formState;
    }

    public final void setInitialState(ScheduleFormState formState) {
        this.formState = formState;
    }

    /** The schedules of the selected repository, listed at start (ViewModelTask 19) and after each save. */
    public final void loadSchedules() {
        // No selected repository, or a key with no entry, lists nothing; otherwise schedules load
        // by the entry's resticId.
        String repoKey = (String) this.repository.getSelectedRepository().getValue();
        ProfileEntry entry = repoKey == null ? null : this.repository.findEntry(repoKey);
        java.util.List schedules = entry == null ? CollectionsKt.emptyList() : this.scope.repository.load(entry.resticId);
        this.loadState.setValue(new LoadState(schedules, repoKey, false));
    }

    /** Fills the form from a saved schedule, to edit it; the save keeps its id and last run. */
    public final void editSchedule(ScheduleRecord record) {
        ScheduleDetails details = record.details;
        java.util.List directories = new ArrayList();
        // Each saved directory comes back as a checked entry, so buildSchedule saves it again
        // unless it is unchecked.
        for (String path : details.directories) {
            directories.add(new CustomDirectory(path, true));
        }
        ScheduleFormState current = (ScheduleFormState) this.formStateFlow.getValue();
        // The current form's app list is kept, and custom directory backup is on when any
        // directory was saved; updateSchedules is then started with the saved packages.
        this.formStateFlow.setValue(new ScheduleFormState(record.id, record.name, record.hours, record.enabled,
                details.backupApps, details.defaultParts, details.parts, current.apps,
                new MaintenanceOptions(details.unlock, details.forget, details.prune, details.check, details.readData,
                        details.keepLast, details.keepDaily, details.keepWeekly, details.keepMonthly),
                record.conditions, null, false, false, false, true, !details.directories.isEmpty(), directories, record.lastRun));
        updateSchedules(details.packages);
    }

    /** An empty form for a new schedule, with the installed apps listed. */
    public final void newSchedule() {
        this.formStateFlow.setValue(new ScheduleFormState(null, null, 0, false, false, null, null, null, null, null, false, null, 131071));
        updateSchedules(null);
    }

    public final void removeSchedule(ScheduleRecord record) {
        String repoKey = ((LoadState) this.loadState.getValue()).selectedId;
        // Without a listed repository key nothing is removed; afterwards the list is reloaded so
        // the removed schedule disappears.
        if (repoKey != null) {
            this.scope.remove(repoKey, record.id);
            loadSchedules();
        }
    }

    public final void setScheduleEnabled(ScheduleRecord record, boolean enabled) {
        String repoKey = ((LoadState) this.loadState.getValue()).selectedId;
        if (repoKey != null) {
            // Writes the flag through scope, then relists so the change shows; skipped when no
            // repository key is listed.
            this.scope.setEnabled(repoKey, record.id, enabled);
            loadSchedules();
        }
    }
}
