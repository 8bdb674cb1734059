/*
 * Runs as a two-argument coroutine step: h makes a fresh task with o and runs s. s reads the saved
 * selection and per-app backup types from preferences, marks each installed app, decodes the types
 * map and stores both in the view model's state. It touches only the view model's preferences,
 * settings and state flow.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * BackupSettingsViewModel's first load: the installed apps, selected as the last run left them
 * (runtasks_select_all_apps, runtasks_selected_packages), and their backup parts (runtasks_app_backup_types).
 */
public final class SettingsLoadTask extends o03 implements iu0<Object, Object, Object> {
    public final BackupSettingsViewModel viewModel;

    public SettingsLoadTask(BackupSettingsViewModel viewModel, v40 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        // A new task is made for every call, so each run has its own continuation; o ignores the
        // scope argument.
        return ((SettingsLoadTask) o(v40.of((kotlin.coroutines.Continuation) continuation), scope)).s(kotlin.Unit.INSTANCE);
    }

    @Override
    public v40 o(v40 completion, Object value) {
        return new SettingsLoadTask(this.viewModel, completion);
    }

    @Override
    public Object s(Object result) {
        hp0.S(result);
        SharedPreferences preferences = (SharedPreferences) this.viewModel.preferencesRepository.primary;
        // With nothing saved, both defaults leave every app unselected.
        boolean all = preferences.getBoolean("runtasks_select_all_apps", false);
        Set selected = preferences.getStringSet("runtasks_selected_packages", SetsKt.emptySet());
        List apps = new ArrayList();
        for (ScheduleItem item : this.viewModel.scheduleSettings.installed()) {
            // Select-all wins: when it is true, every app is selected whatever the saved set
            // holds. Otherwise an app is selected only if its package name is in the set.
            apps.add(ScheduleItem.withSelected(item, all || selected.contains(item.packageName)));
        }
        // Stays empty when the key is absent or decoding throws, so a bad string never stops the
        // load.
        Map taskMap = MapsKt.emptyMap();
        String types = preferences.getString("runtasks_app_backup_types", null);
        if (types != null) {
            try {
                // Decodes a JSON object from package-name keys to flags, using
                // ScheduleTaskMapper's serializer for each value.
                taskMap = (Map) new JsonFormat().decode(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
                        kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
                        ScheduleTaskMapper.Companion.serializer()), types);
            } catch (RuntimeException ignored) {
                // Unreadable types fall back to the default parts.
            }
        }
        ox2 state = this.viewModel.stateFlow;
        Object value;
        // Repeats with a freshly read value until state.h returns true, building each attempt's
        // copy from that latest value.
        do {
            value = state.getValue();
        } while (!state.h(value, BackupSettingsState.copy((BackupSettingsState) value, apps, false, false, null, taskMap, null,
                false, null, false, null, 1004)));
        return kotlin.Unit.INSTANCE;
    }
}
