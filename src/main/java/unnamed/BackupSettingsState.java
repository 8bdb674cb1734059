/*
 * An immutable snapshot of the run-tasks screen. The first ten fields change through copy, which
 * rebuilds them by a keep-mask. The last-backup summary changes only through withLastBackup: copy
 * always carries it over, and the ten-argument constructor starts it with no time, 0 files and 0
 * bytes.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

/**
 * What the run-tasks screen shows and the floating button runs: the apps and their backup parts, the maintenance
 * steps, the custom directories, and whether a run is starting (inProgress) or was refused (transfer holds the error
 * dialog). The lastBackup fields are the last backup's time, files and size (the backup row's summary).
 */
public final class BackupSettingsState {
    /**
     * Elements are ScheduleItem; BackupScreens.appList casts them to it.
     */
    public final List apps;
    public final boolean loading;
    public final boolean backupEnabled;
    public final ScheduleTaskMapper defaultMapper;
    public final Map taskMap;
    public final MaintenanceOptions maintenance;
    public final boolean inProgress;
    public final TransferState transfer;
    public final boolean customDirectoriesBackupEnabled;
    /**
     * Elements are CustomDirectory; BackupScreens.directoriesCard casts them to it.
     */
    public final List customDirectories;
    /**
     * Boxed so that null can mean no backup is recorded.
     */
    public final Long lastBackupTime;
    public final int lastBackupFileCount;
    public final long lastBackupSize;

    public BackupSettingsState(List apps, boolean loading, boolean backupEnabled, ScheduleTaskMapper defaultMapper,
            Map taskMap, MaintenanceOptions maintenance, boolean inProgress, TransferState transfer,
            boolean customDirectoriesBackupEnabled, List customDirectories) {
        this(apps, loading, backupEnabled, defaultMapper, taskMap, maintenance, inProgress, transfer,
                customDirectoriesBackupEnabled, customDirectories, null, 0, 0L);
    }

    public BackupSettingsState(List apps, boolean loading, boolean backupEnabled, ScheduleTaskMapper defaultMapper,
            Map taskMap, MaintenanceOptions maintenance, boolean inProgress, TransferState transfer,
            boolean customDirectoriesBackupEnabled, List customDirectories, Long lastBackupTime, int lastBackupFileCount,
            long lastBackupSize) {
        this.apps = apps;
        this.loading = loading;
        this.backupEnabled = backupEnabled;
        this.defaultMapper = defaultMapper;
        this.taskMap = taskMap;
        this.maintenance = maintenance;
        this.inProgress = inProgress;
        this.transfer = transfer;
        this.customDirectoriesBackupEnabled = customDirectoriesBackupEnabled;
        this.customDirectories = customDirectories;
        this.lastBackupTime = lastBackupTime;
        this.lastBackupFileCount = lastBackupFileCount;
        this.lastBackupSize = lastBackupSize;
    }

    // Kotlin's copy$default: a set mask bit keeps the field, in constructor order (bit 0 apps, bit 9 directories).
    public static BackupSettingsState copy(BackupSettingsState s, List apps, boolean loading, boolean backupEnabled,
            ScheduleTaskMapper defaultMapper, Map taskMap, MaintenanceOptions maintenance, boolean inProgress,
            TransferState transfer, boolean customDirectoriesBackupEnabled, List customDirectories, int mask) {
        // Each bit keeps one field: mask 64 keeps only inProgress and takes every other argument,
        // and mask 0 takes all ten arguments.
        return new BackupSettingsState((mask & 1) != 0 ? s.apps : apps, (mask & 2) != 0 ? s.loading : loading,
                (mask & 4) != 0 ? s.backupEnabled : backupEnabled, (mask & 8) != 0 ? s.defaultMapper : defaultMapper,
                (mask & 16) != 0 ? s.taskMap : taskMap, (mask & 32) != 0 ? s.maintenance : maintenance,
                (mask & 64) != 0 ? s.inProgress : inProgress, (mask & 128) != 0 ? s.transfer : transfer,
                (mask & 256) != 0 ? s.customDirectoriesBackupEnabled : customDirectoriesBackupEnabled,
                (mask & 512) != 0 ? s.customDirectories : customDirectories, s.lastBackupTime, s.lastBackupFileCount,
                s.lastBackupSize);
    }

    // The state with the last backup as the preferences hold it (the worker writes it after each backup).
    public static BackupSettingsState withLastBackup(BackupSettingsState s, SharedPreferences preferences) {
        // A missing key reads as 0, and a time that is not above 0 becomes null; the file count
        // and the size also default to 0.
        long time = preferences.getLong("last_backup_time", 0L);
        // Every other field is copied unchanged, transfer and inProgress included.
        return new BackupSettingsState(s.apps, s.loading, s.backupEnabled, s.defaultMapper, s.taskMap, s.maintenance,
                s.inProgress, s.transfer, s.customDirectoriesBackupEnabled, s.customDirectories, time > 0 ? time : null,
                preferences.getInt("last_backup_file_count", 0), preferences.getLong("last_backup_size", 0L));
    }

}
