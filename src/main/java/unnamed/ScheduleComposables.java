/*
 * Draws the schedule screens from ScheduleViewModel's state and sends every edit back to the view
 * model. Each screen takes the current ScheduleFormState through form, so it redraws from the form
 * and keeps no field values of its own. Edits go through named view-model methods, or through set
 * with an id that chooses the field. The list screen calls loadSchedules, and the editor launches
 * its coroutine with onDone; each sits behind the same composer check.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.List;

import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * The schedules screens. By the routes they serve: ScheduleEditorScreen is schedules/main, the list of saved
 * schedules; SchedulesScreen is schedules/add_edit, the schedule being added or edited; the other four are the
 * schedule's backup, custom directories, forget and check settings (RouteLambdaFunction cases 0-5).
 */
public final class ScheduleComposables {
    /**
     * Calls the view model's set through EditorActionHandler, passing id together with value.
     */
    static void set(ScheduleViewModel viewModel, int id, Object value) {
        new EditorActionHandler(1, viewModel, ScheduleViewModel.class, "set", "set", 0, id).i(value);
    }

    /**
     * Reads the current ScheduleFormState from uiState through the composer.
     */
    static ScheduleFormState form(ScheduleViewModel viewModel, dv0 composer) {
        return (ScheduleFormState) fo0.j(viewModel.uiState, composer).getValue();
    }

    // schedules/main: the saved schedules, each with edit, enable, run now and remove; onEdit opens the editor.
    public static void ScheduleEditorScreen(ScheduleViewModel viewModel, tt0 onEdit, un1 modifier, dv0 composer, int changed) {
        if (composer.L() == k10.a) {
            viewModel.loadSchedules();
            composer.h0(Boolean.TRUE);
        }
        List records = (List) ((LoadState) fo0.j(viewModel.searchState, composer).getValue()).results;
        // Starts a new schedule in the view model before calling onEdit, so the editor opens on
        // that schedule.
        tt0 add = () -> { viewModel.newSchedule(); return onEdit.a(); };
        LazyColumnComponent.column(modifier, () -> {
            // A null or empty result list shows the empty-state content with the add action
            // instead of rows.
            if (records == null || records.isEmpty()) {
                ItemsKt.ScreenContent(add, null, null, null, composer, 0);
                return Unit.INSTANCE;
            }
            for (Object item : records) {
                ScheduleRecord record = (ScheduleRecord) item;
                // The edit action selects this record before opening the editor. The enable action
                // passes the opposite of the record's current enabled value.
                ScheduleItems.scheduleItem(record, () -> { viewModel.editSchedule(record); return onEdit.a(); },
                        () -> { viewModel.setScheduleEnabled(record, !record.enabled); return Unit.INSTANCE; },
                        () -> { viewModel.removeSchedule(record); return Unit.INSTANCE; }, new ViewModelAction(viewModel, record, 1), composer, 0);
            }
            // The new-schedule button follows the rows and uses the same add action as the empty
            // state.
            ButtonComponent.button(add, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.title_new_schedule)), composer, 0, 0);
            return Unit.INSTANCE;
        }, composer);
    }

    // schedules/add_edit: name, interval, run conditions, and the backup and maintenance cards whose rows open the
    // schedule's settings; onDone runs once the schedule is saved.
    public static void SchedulesScreen(ScheduleViewModel viewModel, tt0 onDone, tt0 onBackupConfig, tt0 onDirectoriesConfig, tt0 onForgetConfig,
            tt0 onCheckConfig, un1 modifier, dv0 composer, int changed) {
        if (composer.L() == k10.a) {
            // Launched in the view model's scope, so the coroutine belongs to the view model
            // rather than to this composition.
            composer.h0(m51.I(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendActionCoroutine(viewModel, onDone, null, 6), 3));
        }
        ScheduleFormState form = form(viewModel, composer);
        // Wraps the form read in this composition so the two settings cards can share it.
        MutableStateSource state = new SnapshotMutableState<>(form);
        LazyColumnComponent.column(modifier, () -> {
            TextFieldComponent.field(form.name, name -> {
                new StateUpdateContinuation(1, viewModel, ScheduleViewModel.class, "setName", "setName", 0, 26).invokeSuspend(name);
                return Unit.INSTANCE;
            }, composer.context.getString(R.string.schedule_name), false, composer);
            TextFieldComponent.field(String.valueOf(form.count), hours -> {
                try {
                    // Trims before parsing, so " 12 " sets 12. A value that is not a number throws
                    // and is caught below.
                    viewModel.setCount(Integer.parseInt(((String) hours).trim()));
                } catch (NumberFormatException notANumber) {
                    // Left as it was until the field holds a number.
                }
                return Unit.INSTANCE;
            }, composer.context.getString(R.string.schedule_hours), false, composer);
            // conditions, names and the ids 27 + i line up by position. Index 0 is charging with
            // id 27, index 1 is unmetered network with id 28, and index 2 is battery not low with
            // id 29.
            boolean[] conditions = {form.conditions.requiresCharging, form.conditions.requiresUnmeteredNetwork, form.conditions.requiresBatteryNotLow};
            int[] names = {R.string.requires_charging, R.string.requires_unmetered, R.string.requires_battery_not_low};
            for (int i = 0; i < conditions.length; i++) {
                // Copied into a local because the lambda can only capture an effectively final
                // value, and i changes on every iteration.
                int id = 27 + i;
                SwitchComponent.toggle(composer.context.getString(names[i]), conditions[i], checked -> {
                    new StateUpdateContinuation(1, viewModel, ScheduleViewModel.class, "set", "set", 0, id).invokeSuspend(checked);
                    return Unit.INSTANCE;
                }, true, false, composer);
            }
            // The error line appears only while the form holds an error.
            if (form.error != null) {
                HomeScreenKt.text(form.error, 0f, composer);
            }
            // Both settings cards are the same class, and the last argument picks the card. Card 0
            // gets the backup and directory actions; card 1 gets forget and check.
            LazyColumnComponent.item(new ScheduleSettingsContent(viewModel, composer.context, (CancellationSignal) onBackupConfig,
                    (CancellationSignal) onDirectoriesConfig, state, 0), composer);
            LazyColumnComponent.item(new ScheduleSettingsContent(viewModel, composer.context, (CancellationSignal) onForgetConfig,
                    (CancellationSignal) onCheckConfig, state, 1), composer);
            return Unit.INSTANCE;
        }, composer);
    }

    // schedules/backup_config: the apps to back up and their parts.
    public static void ScheduleFrequencyScreen(ScheduleViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        ScheduleFormState form = form(viewModel, composer);
        LazyColumnComponent.column(modifier, () -> {
            // Both edits go straight to set; the screen shows whatever the form holds after each
            // change.
            BackupScreens.partsCard(form.defaultTask, mapper -> set(viewModel, 7, mapper), composer);
            BackupScreens.appList(form.apps, packageName -> set(viewModel, 6, packageName), composer);
            return Unit.INSTANCE;
        }, composer);
    }

    // schedules/custom_directories_config.
    public static void ScheduleSelectionScreen(ScheduleViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        // The card gets two path callbacks, which reach set as ids 9 and 10.
        BackupScreens.directoriesCard(form(viewModel, composer).customDirectories, path -> set(viewModel, 9, path),
                path -> set(viewModel, 10, path), composer);
    }

    // schedules/forget_config.
    public static void ScheduleOptionsScreen(ScheduleViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        // keepRules reports its own row id, offset here by 11. For example, row 0 reaches set as
        // id 11 and row 3 as id 14.
        BackupScreens.keepRules(form(viewModel, composer).maintenance, (id, value) -> set(viewModel, 11 + id, value), composer);
    }

    // schedules/check_config.
    public static void ScheduleSummaryScreen(ScheduleViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        // Only readData is shown on this screen, and the switch writes it back through set with id
        // 8.
        SwitchComponent.toggle(composer.context.getString(R.string.check_read_data), form(viewModel, composer).maintenance.readData,
                checked -> { set(viewModel, 8, checked); return Unit.INSTANCE; }, true, false, composer);
    }
}
