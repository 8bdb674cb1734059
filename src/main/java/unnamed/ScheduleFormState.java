/*
 * Holds one immutable snapshot of the schedule editor's form, so every change builds a new
 * instance through copy with a keep-mask or through withError. The main constructor stores each
 * argument as given and derives hour and minute from time, so every new instance recomputes them.
 * The thirteen-argument constructor yields the blank form: no id, a 24-hour interval, enabled,
 * empty app and directory lists and time 0. ScheduleLaunchTask clears error with withError and
 * then sets saved through copy.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The schedule editor's form: name, every how many hours (count),
 * enabled, the apps and their backup parts, the maintenance steps, the run conditions, the custom directories,
 * and the editor's own flags (loading, saving, saved, editing) and validation error. time keeps the last run of
 * an edited schedule. id is the edited schedule's (null for a new one), by which ComposeLambda titles the editor.
 */
public final class ScheduleFormState {
    public final String id;
    public final String name;
    public final int count;
    public final boolean enabled;
    public final boolean backupEnabled;
    public final ScheduleTaskMapper defaultTask;
    public final Map<String, ScheduleTaskMapper> taskMap;
    public final List<ScheduleItem> apps;
    public final MaintenanceOptions maintenance;
    public final ScheduleFilters conditions;
    public final String error;
    public final boolean loading;
    public final boolean saving;
    public final boolean saved;
    public final boolean editing;
    public final boolean customDirectoriesBackupEnabled;
    public final List customDirectories;
    /**
     * Epoch milliseconds of the last run; the blank form uses 0.
     */
    public final long time;
    // The last run's local time of day (hour -1 before the first run), for the summary.
    public final int hour;
    public final int minute;

    /**
     * taskMap, apps and customDirectories are stored by reference without copying, so a caller
     * must not change them after handing them over.
     */
    public ScheduleFormState(String id, String name, int count, boolean enabled, boolean backupEnabled,
            ScheduleTaskMapper defaultTask, Map taskMap, List apps, MaintenanceOptions maintenance,
            ScheduleFilters conditions, String error, boolean loading, boolean saving, boolean saved,
            boolean editing, boolean customDirectoriesBackupEnabled, List customDirectories, long time) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.enabled = enabled;
        this.backupEnabled = backupEnabled;
        this.defaultTask = defaultTask;
        this.taskMap = taskMap;
        this.apps = apps;
        this.maintenance = maintenance;
        this.conditions = conditions;
        this.error = error;
        this.loading = loading;
        this.saving = saving;
        this.saved = saved;
        this.editing = editing;
        this.customDirectoriesBackupEnabled = customDirectoriesBackupEnabled;
        this.customDirectories = customDirectories;
        this.time = time;
        // Calendar.getInstance uses the device's default time zone, so the same time can give a
        // different hour after the zone changes.
        java.util.Calendar lastRun = java.util.Calendar.getInstance();
        lastRun.setTimeInMillis(time);
        // Any time of 0 or less maps to -1, e.g. the blank form's time 0; a positive time gives
        // its local hour.
        this.hour = time > 0 ? lastRun.get(java.util.Calendar.HOUR_OF_DAY) : -1;
        // minute is read from time even when hour is -1, so it means something only together with
        // a non-negative hour.
        this.minute = lastRun.get(java.util.Calendar.MINUTE);
    }

    // ScheduleViewModel's new form: every argument is left to its default (mask 131071).
    public ScheduleFormState(String id, String name, int count, boolean enabled, boolean backupEnabled,
            ScheduleTaskMapper defaultTask, Map taskMap, List apps, MaintenanceOptions maintenance,
            ScheduleFilters conditions, boolean loading, List customDirectories, int mask) {
        // The default ScheduleTaskMapper and MaintenanceOptions are created anew on each call, so
        // two blank forms never share those instances.
        this(null, "", 24, true, true, new ScheduleTaskMapper(true, true, true, false, false, false, true), MapsKt.emptyMap(),
                CollectionsKt.emptyList(), new MaintenanceOptions(false, false, false, true, false, 5, 7, 4, 6), new ScheduleFilters(),
                null, false, false, false, false, false, CollectionsKt.emptyList(), 0L);
    }

    /**
     * Kotlin's copy$default. A set mask bit keeps the field; the bits follow the fields (bit 0 id, bit 16
     * customDirectories), and id, enabled and error (bits 0, 3, 10) and time have no argument.
     */
    public static ScheduleFormState copy(ScheduleFormState s, String name, int count, boolean backupEnabled,
            ScheduleTaskMapper defaultTask, Map taskMap, List apps, MaintenanceOptions maintenance,
            ScheduleFilters conditions, boolean loading, boolean saving, boolean saved, boolean editing,
            boolean customDirectoriesBackupEnabled, List customDirectories, int mask) {
        // id, enabled, error and time always come from s, so copy can never clear a validation
        // error; only withError does. Worked mask: ScheduleLaunchTask passes 122879, which is
        // 131071 minus 8192, so every bit except bit 13 is set and only saved takes its argument.
        return new ScheduleFormState(s.id, (mask & 2) != 0 ? s.name : name, (mask & 4) != 0 ? s.count : count,
                s.enabled, (mask & 16) != 0 ? s.backupEnabled : backupEnabled,
                (mask & 32) != 0 ? s.defaultTask : defaultTask, (mask & 64) != 0 ? s.taskMap : taskMap,
                (mask & 128) != 0 ? s.apps : apps, (mask & 256) != 0 ? s.maintenance : maintenance,
                (mask & 512) != 0 ? s.conditions : conditions, s.error,
                (mask & 2048) != 0 ? s.loading : loading, (mask & 4096) != 0 ? s.saving : saving,
                (mask & 8192) != 0 ? s.saved : saved, (mask & 16384) != 0 ? s.editing : editing,
                (mask & 32768) != 0 ? s.customDirectoriesBackupEnabled : customDirectoriesBackupEnabled,
                (mask & 65536) != 0 ? s.customDirectories : customDirectories, s.time);
    }


    /**
     * Changes only error, and null clears it. Because it goes through the main constructor, hour
     * and minute are recomputed from the same time and come out equal.
     */
    public final ScheduleFormState withError(String error) {
        return new ScheduleFormState(id, name, count, enabled, backupEnabled, defaultTask, taskMap, apps, maintenance,
                conditions, error, loading, saving, saved, editing, customDirectoriesBackupEnabled, customDirectories,
                time);
    }
}
