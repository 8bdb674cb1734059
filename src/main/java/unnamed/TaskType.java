/*
 * The worker input and the payload folder also use each constant's name.
 */
package unnamed;

/**
 * The heavy operations StatusNotifier runs one at a time.
 * The order matters: StatusNotifier names them by ordinal.
 */
public enum TaskType {
    BACKUP,
    RUN_TASKS,
    RESTORE,
    MAINTENANCE
}
