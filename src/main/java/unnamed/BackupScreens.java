/*
 * Draws the run-tasks screens from BackupSettingsViewModel's uiState and sends every edit back
 * through set as a numeric id and a value. The ids are 11 to toggle an app, 12 for the parts, 13
 * for read-data, 14 and 15 to add and to toggle a directory, and 16 to 19 for the keep rules. Each
 * screen reads the state through state() and passes plain callbacks down to the shared cards and
 * rows. RunTasksScreen alone also starts work, a SuspendActionCoroutine given onProgress.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * The run-tasks screens: the main screen's backup and maintenance cards, and the four settings screens of its
 * routes (backup_config, custom_directories_config, forget_config, check_config, in the order of
 * RouteLambdaFunction's cases 10-13).
 */
public final class BackupScreens {
    /**
     * Builds a StateUpdateContinuation that names the view model's set with this id and calls its
     * invokeSuspend with the value. The ids used below are the only contract with the view model,
     * so renumbering one side breaks the other.
     */
    static void set(BackupSettingsViewModel viewModel, int id, Object value) {
        new StateUpdateContinuation(1, viewModel, BackupSettingsViewModel.class, "set", "set", 0, id).invokeSuspend(value);
    }

    static BackupSettingsState state(BackupSettingsViewModel viewModel, dv0 composer) {
        return (BackupSettingsState) fo0.j(viewModel.uiState, composer).getValue();
    }

    // The validation or authorisation message the view model shows, with its dismiss.
    static void transferDialog(BackupSettingsState state, BackupSettingsViewModel viewModel, dv0 composer) {
        TransferState transfer = state.transfer;
        // The dialog appears only when a titled transfer is set and no run is starting, so a
        // message that arrives while inProgress is true waits until that clears.
        if (transfer != null && transfer.title != null && !state.inProgress) {
            DialogComponent.alert(transfer.title, transfer.detail, null, null, composer.context.getString(R.string.close),
                    () -> {
                        // Mask 895 sets every bit except 128, so the copy keeps every field and
                        // replaces only transfer with an empty TransferState; copy also keeps the
                        // last-backup summary.
                        viewModel.uiState.setValue(BackupSettingsState.copy(state, null, false, false, null, null, null, false, new TransferState(), false, null, 895));
                        return Unit.INSTANCE;
                    }, composer);
        }
    }

    // Backup (backup_config, custom_directories_config) and maintenance (forget_config, check_config) cards;
    // onProgress opens the progress once the tasks are authorised.
    public static void RunTasksScreen(BackupSettingsViewModel viewModel, tt0 onBackupConfig, tt0 onDirectoriesConfig, tt0 onForgetConfig,
            tt0 onCheckConfig, tt0 onProgress, un1 modifier, dv0 composer, int changed) {
        if (composer.L() == k10.a) {
            composer.h0(m51.I(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendActionCoroutine(viewModel, onProgress, null, 4), 3));
        }
        BackupSettingsState state = state(viewModel, composer);
        // Both cards read through this one source, so they show the same state from this
        // composition.
        lx2 stateSource = () -> state;
        transferDialog(state, viewModel, composer);
        LazyColumnComponent.column(modifier, () -> {
            // The two items differ by kind: 0 gets the backup and directories callbacks, and 1
            // gets the forget and check callbacks.
            LazyColumnComponent.item(new BackupSettingsContent(composer.context, viewModel, onBackupConfig, onDirectoriesConfig, stateSource, 0), composer);
            LazyColumnComponent.item(new BackupSettingsContent(composer.context, viewModel, onForgetConfig, onCheckConfig, stateSource, 1), composer);
            return Unit.INSTANCE;
        }, composer);
    }

    // backup_config: the apps to back up and the parts of each.
    public static void BackupTaskScreen(BackupSettingsViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        BackupSettingsState state = state(viewModel, composer);
        LazyColumnComponent.column(modifier, () -> {
            // A parts change sends a whole new mapper to id 12; an app tap sends its package name
            // to id 11.
            partsCard(state.defaultMapper, mapper -> set(viewModel, 12, mapper), composer);
            appList(state.apps, packageName -> set(viewModel, 11, packageName), composer);
            return Unit.INSTANCE;
        }, composer);
    }

    // The installed apps to choose from, under the search bar that filters them by name or package.
    static void appList(java.util.List apps, java.util.function.Consumer<String> toggle, dv0 composer) {
        // The query starts empty, and an empty query shows every app, since every string contains
        // the empty string.
        fq1 query = HomeScreenKt.remembered("", composer);
        String text = ((String) query.getValue()).toLowerCase();
        ElementsKt.TopBar((String) query.getValue(), null, value -> { query.setValue(value); return Unit.INSTANCE; },
                () -> { query.setValue(""); return Unit.INSTANCE; }, composer, 0);
        for (Object app : apps) {
            ScheduleItem item = (ScheduleItem) app;
            // The label is lowercased before the comparison; the package name is compared as it
            // stands against the lowercased query.
            if (item.label.toLowerCase().contains(text) || item.packageName.contains(text)) {
                // A tap sends the package name, not the label, to toggle.
                m51.j(item.label, item.packageName, item.selected ? SelectionState.SELECTED : SelectionState.UNSELECTED,
                        () -> { toggle.accept(item.packageName); return Unit.INSTANCE; }, composer, 0);
            }
        }
    }

    // The seven backup parts of apps, each a switch; a change applies them to the selected apps.
    static void partsCard(ScheduleTaskMapper parts, java.util.function.Consumer<ScheduleTaskMapper> apply, dv0 composer) {
        // values and names share one order, and ScheduleTaskMapper's constructor takes the values
        // in that same order below, so adding a part means extending all three together.
        boolean[] values = {parts.apk, parts.data, parts.deviceProtectedData, parts.externalData, parts.obb, parts.media, parts.permissions};
        int[] names = {R.string.app, R.string.data, R.string.deviceProtectedData, R.string.externalData, R.string.obb, R.string.media, R.string.permissions};
        CardComponent.card(vt2.a, null, null, null, (scope, c, flags) -> {
            for (int i = 0; i < values.length; i++) {
                // A copy for each pass, because the lambda cannot capture the changing loop
                // variable i.
                int index = i;
                SwitchComponent.toggle(composer.context.getString(names[i]), values[i], checked -> {
                    // Each change copies all seven current values and flips one: turning obb off
                    // (index 4) sends a mapper equal to parts except that obb is false.
                    boolean[] next = values.clone();
                    next[index] = (Boolean) checked;
                    apply.accept(new ScheduleTaskMapper(next[0], next[1], next[2], next[3], next[4], next[5], next[6]));
                    return Unit.INSTANCE;
                }, true, false, composer);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    // custom_directories_config: add a directory, and choose which are backed up.
    public static void ForgetTaskScreen(BackupSettingsViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        BackupSettingsState state = state(viewModel, composer);
        // Added paths go to id 14 and toggled paths to id 15, both as the path string.
        directoriesCard(state.customDirectories, path -> set(viewModel, 14, path), path -> set(viewModel, 15, path), composer);
    }

    static void directoriesCard(java.util.List directories, java.util.function.Consumer<String> add, java.util.function.Consumer<String> toggle,
            dv0 composer) {
        fq1 path = HomeScreenKt.remembered("", composer);
        LazyColumnComponent.column(null, () -> {
            TextFieldComponent.field((String) path.getValue(), value -> { path.setValue(value); return Unit.INSTANCE; },
                    composer.context.getString(R.string.directory_path), false, composer);
            // After the text goes to add, the field is cleared; the button is enabled only while
            // the field holds text.
            ButtonComponent.button(() -> { add.accept((String) path.getValue()); path.setValue(""); return Unit.INSTANCE; }, null,
                    !((String) path.getValue()).isEmpty(), null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.add)), composer, 0, 0);
            for (Object item : directories) {
                CustomDirectory directory = (CustomDirectory) item;
                m51.j(directory.path, null, directory.selected ? SelectionState.SELECTED : SelectionState.UNSELECTED,
                        () -> { toggle.accept(directory.path); return Unit.INSTANCE; }, composer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    // forget_config: the keep rules.
    public static void PruneTaskScreen(BackupSettingsViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        MaintenanceOptions options = state(viewModel, composer).maintenance;
        // The rule's index sets its id: last is 16, daily 17, weekly 18 and monthly 19.
        keepRules(options, (id, value) -> set(viewModel, 16 + id, value), composer);
    }

    static void keepRules(MaintenanceOptions options, java.util.function.BiConsumer<Integer, Integer> set, dv0 composer) {
        // Both arrays must keep the same order, because the loop index also fixes the id offset
        // that goes to set.
        int[] values = {options.keepLast, options.keepDaily, options.keepWeekly, options.keepMonthly};
        int[] names = {R.string.keep_last, R.string.keep_daily, R.string.keep_weekly, R.string.keep_monthly};
        for (int i = 0; i < values.length; i++) {
            int index = i;
            TextFieldComponent.field(String.valueOf(values[i]), value -> {
                try {
                    // Surrounding spaces are dropped, so " 7 " sends 7; an empty or non-numeric
                    // entry throws and sends nothing.
                    set.accept(index, Integer.parseInt(((String) value).trim()));
                } catch (NumberFormatException notANumber) {
                    // Left as it was until the field holds a number.
                }
                return Unit.INSTANCE;
            }, composer.context.getString(names[i]), false, composer);
        }
    }

    // check_config: whether the check reads all data.
    public static void CheckTaskScreen(BackupSettingsViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        MaintenanceOptions options = state(viewModel, composer).maintenance;
        // The switch sends its new value to id 13.
        SwitchComponent.toggle(composer.context.getString(R.string.check_read_data), options.readData,
                checked -> { set(viewModel, 13, checked); return Unit.INSTANCE; }, true, false, composer);
    }
}
