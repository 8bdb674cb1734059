/*
 * Turns a fixed action index into one navigation call when the callback fires. Index 3 pushes the
 * schedule editor, 9 and 16 pop the back stack, 14 and 15 build a restore route, and every other
 * index is looked up in ROUTES.
 */
package unnamed;

import kotlin.Unit;

/**
 * The screens' navigation actions: 3 opens the schedule editor; 9 and 16 go back; 4-7 open run tasks' backup,
 * custom directories, forget and check settings; 8 the operation progress; 10-13 the schedule's backup,
 * custom directories, forget and check settings; 14 and 15 the restore's options and progress.
 */
public final class RouteCallback implements CancellationSignal {
    /**
     * Read at index - 4. Slot 5 is null because index 9 is handled as back before the table is
     * reached.
     */
    public static final String[] ROUTES = {"run_tasks/backup_config", "run_tasks/custom_directories_config", "run_tasks/forget_config",
            "run_tasks/check_config", "operation_progress", null, "schedules/backup_config",
            "schedules/custom_directories_config", "schedules/forget_config", "schedules/check_config"};
    public final yr1 navController;
    public final int index;

    public RouteCallback(yr1 navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public final Object a() {
        if (index == 3) {
            navController.navigate("schedules/add_edit");
        } else if (index == 9 || index == 16) {
            navController.popBackStack();
        } else if (index == 14 || index == 15) {
            // Takes snapshotId from the entry found for restore_graph/{snapshotId}. For example,
            // snapshot abc with index 15 navigates to restore/abc/progress.
            String snapshotId = navController.a("restore_graph/{snapshotId}").l.a().getString("snapshotId");
            navController.navigate("restore/" + snapshotId + (index == 14 ? "/options" : "/progress"));
        } else {
            // Index 6 reads ROUTES[2], which is run_tasks/forget_config. Index 10 reads ROUTES[6],
            // which is schedules/backup_config.
            navController.navigate(ROUTES[index - 4]);
        }
        return Unit.INSTANCE;
    }
}
