/*
 * Collects the building blocks reused by the screens: labels for the floating buttons, the search
 * bar and the restore flow's three screens. The restore list reads its view model's flows once per
 * pass and sends every change back through TaskDispatcher or StateUpdateContinuation kinds. The
 * nine static objects carry no data. A layout-size modifier packs width and height into one long.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import io.github.cyvarex.restoid.R;
import kotlin.Unit;

/**
 * The app's shared UI pieces: the floating buttons' contents, the search bar, the restore screens, and modifier
 * and equality helpers. R8 merged Compose animation-core's VectorConverters into the same class: the keys a0-h0
 * and Z (here only map keys, DefaultAnimationScales).
 */
public abstract class ElementsKt {
    /**
     * Each token is a distinct new Object that is equal only to itself, so it can serve only as an
     * identity key.
     */
    public static final Object a0 = new Object(); // Int
    public static final Object g0 = new Object(); // IntSize
    public static final Object f0 = new Object(); // IntOffset
    public static final Object Z = new Object(); // Float
    public static final Object h0 = new Object(); // Rect
    public static final Object d0 = new Object(); // Size
    public static final Object e0 = new Object(); // Offset
    public static final Object b0 = new Object(); // Dp
    public static final Object c0 = new Object(); // DpOffset

    // A modifier whose callback gets the node's size (packed as Compose packs an IntSize) after each layout.
    public static un1 withCallback(un1 modifier, eu0 onSize) {
        return modifier.then(new un1() {
            @Override
            public void applyTo(android.view.View view) {
                // Width goes in the high 32 bits and height in the low 32; the mask keeps a
                // negative int from filling the high half. For a 300 by 200 layout the value is
                // (300L << 32) | 200.
                view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        onSize.i(((long) (right - left) << 32) | ((bottom - top) & 0xFFFFFFFFL)));
            }
        });
    }

    public static un1 withDrawModifier(un1 modifier, eu0 onSize) {
        // Returns exactly the same modifier as withCallback.
        return withCallback(modifier, onSize);
    }

    static pz label(int id) {
        // The string id doubles as the lambda's key, and the text is looked up from the composer's
        // context on each draw.
        return new ComposableLambda(id, (iu0) (composer, changed) -> {
            ButtonComponent.label(((UiComposer) composer).context.getString(id), (UiComposer) composer);
            return Unit.INSTANCE;
        }, false);
    }

    // The floating buttons' contents; their icons show nothing here (the button stand-in shows the text).
    public static final pz homeFabText = label(R.string.title_run_tasks);
    public static final pz runTasksFabText = label(R.string.run);
    /**
     * The snapshot details and restore buttons both show title_restore.
     */
    public static final pz snapshotDetailsFabText = label(R.string.title_restore);
    public static final pz restoreFabText = label(R.string.title_restore);
    public static final pz scheduleFabText = label(R.string.submit);
    /**
     * All five icon fields are this one lambda, which draws nothing.
     */
    public static final pz homeFabIcon = new ComposableLambda(0, (iu0) (composer, changed) -> Unit.INSTANCE, false);
    public static final pz runTasksFabIcon = homeFabIcon;
    public static final pz snapshotDetailsFabIcon = homeFabIcon;
    public static final pz restoreFabIcon = homeFabIcon;
    public static final pz scheduleFabIcon = homeFabIcon;

    // The search bar of the app lists: the query field and its clear button.
    public static void TopBar(String query, rf2 scrollBehavior, eu0 onQueryChange, tt0 onClear, dv0 composer, int changed) {
        TextFieldComponent.field(query, onQueryChange, composer.context.getString(R.string.search), false, composer);
        // The clear button appears only while the query is non-empty.
        if (!query.isEmpty()) {
            ButtonComponent.button(onClear, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.clear)), composer, 0, 0);
        }
    }

    public static void RestoreScreen(RestoreViewModel viewModel, tt0 onOptions, tt0 onProgress, tt0 onBack, un1 modifier, dv0 composer, int changed) {
        restoreContent(viewModel, onOptions, onProgress, onBack, modifier, composer, changed);
    }

    // The restore screen: the snapshot's apps (select, per-app parts) and custom directories; onProgress opens the
    // progress once the restore is authorised.
    public static void restoreContent(RestoreViewModel viewModel, tt0 onOptions, tt0 onProgress, tt0 onBack, un1 modifier, dv0 composer, int changed) {
        // Runs only when L() returns k10.a, and its result goes to h0, so this call with
        // SuspendActionCoroutine kind 1 and onProgress is made once rather than on every pass.
        if (composer.L() == k10.a) {
            composer.h0(m51.I(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendActionCoroutine(viewModel, onProgress, null, 1), 3));
        }
        // Holds the package whose parts dialog is open; null means no dialog, and closing the
        // dialog resets it to null.
        fq1 optionsFor = HomeScreenKt.remembered(null, composer);
        Snapshot snapshot = (Snapshot) fo0.j(viewModel.getSnapshotEntryFlow(), composer).getValue();
        boolean loading = (Boolean) fo0.j(viewModel.getLoading(), composer).getValue();
        TransferState error = (TransferState) fo0.j(viewModel.errorFlow, composer).getValue();
        java.util.List<BackupDetail> apps = (java.util.List<BackupDetail>) fo0.j(viewModel.getBackups(), composer).getValue();
        java.util.Map<String, Boolean> paths = (java.util.Map<String, Boolean>) fo0.j(viewModel.getSelectedPaths(), composer).getValue();
        boolean appsEnabled = (Boolean) fo0.j(viewModel.getAppsEnabled(), composer).getValue();
        boolean pathsEnabled = (Boolean) fo0.j(viewModel.useSelection, composer).getValue();
        java.util.Map<String, RestoreOptions> perApp = (java.util.Map<String, RestoreOptions>) fo0.j(viewModel.getPerAppOptions(), composer).getValue();
        // Shown only while the error has a title; closing replaces it with a new TransferState.
        if (error != null && error.title != null) {
            DialogComponent.alert(error.title, error.detail, null, null, composer.context.getString(R.string.close),
                    () -> { viewModel.errorFlow.setValue(new TransferState()); return Unit.INSTANCE; }, composer);
        }
        String key = (String) optionsFor.getValue();
        if (key != null && perApp.get(key) != null) {
            // The override map is copied into a LinkedHashMap before the change, so the old map is
            // left untouched and its app order is kept.
            partsDialog(key, perApp.get(key), options -> {
                java.util.Map<String, RestoreOptions> next = new java.util.LinkedHashMap<>(perApp);
                next.put(key, options);
                viewModel.overrides.setValue(next);
            }, () -> { optionsFor.setValue(null); return Unit.INSTANCE; }, composer);
        }
        LazyColumnComponent.column(modifier, () -> {
            if (snapshot != null) {
                HomeScreenKt.text(snapshot.getShortId() + "  " + snapshot.getTime(), 16f, composer);
            }
            if (loading) {
                HomeScreenKt.text(composer.context.getString(R.string.working), 0f, composer);
            }
            ButtonComponent.button(onOptions, null, true, null, null, null, null, HomeScreenKt.label(composer.context.getString(R.string.restore_options)), composer, 0, 0);
            SwitchComponent.toggle(composer.context.getString(R.string.restore_apps), appsEnabled, checked -> {
                // StateUpdateContinuation kind 9 sets the apps switch, kind 10 below sets the
                // directories switch, and kind 8 in optionsCard sets the shared restore parts.
                new StateUpdateContinuation(1, viewModel, RestoreViewModel.class, "set", "set", 0, 9).invokeSuspend(checked);
                return Unit.INSTANCE;
            }, true, false, composer);
            for (BackupDetail app : apps) {
                // A downgrade adds ", " and the downgrade string after the version, code and size.
                String summary = composer.context.getString(R.string.app_version, app.versionName, app.versionCode, app.backupSize)
                        + (app.isDowngrade ? ", " + composer.context.getString(R.string.downgrade) : "");
                // Tapping the card dispatches kind 6 with the app; the second action, kind 5, gets
                // optionsFor, the state that opens the parts dialog above.
                ScreensKt.ItemCard(app.appInfo, summary, () -> new TaskDispatcher(6, viewModel, app).invoke(),
                        () -> new TaskDispatcher(5, app, optionsFor).invoke(), composer, 0);
            }
            SwitchComponent.toggle(composer.context.getString(R.string.restore_directories), pathsEnabled, checked -> {
                new StateUpdateContinuation(1, viewModel, RestoreViewModel.class, "set", "set", 0, 10).invokeSuspend(checked);
                return Unit.INSTANCE;
            }, true, false, composer);
            for (java.util.Map.Entry<String, Boolean> path : paths.entrySet()) {
                // Each stored boolean becomes SELECTED or UNSELECTED; tapping dispatches kind 7
                // with the path.
                m51.j(path.getKey(), null, path.getValue() ? SelectionState.SELECTED : SelectionState.UNSELECTED,
                        () -> new TaskDispatcher(7, viewModel, path.getKey()).invoke(), composer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    // The per-app parts to restore, as a dialog of switches.
    static void partsDialog(String packageName, RestoreOptions options, java.util.function.Consumer<RestoreOptions> apply, tt0 onClose, dv0 composer) {
        DialogComponent.alert(packageName, null, null, null, composer.context.getString(R.string.close), onClose, composer);
        // The seven parts are copied field by field in the same order both ways, apk through
        // permissions, so adding a part means changing both constructors here and in optionsCard.
        BackupScreens.partsCard(new ScheduleTaskMapper(options.apk, options.data, options.deviceProtectedData, options.externalData,
                options.obb, options.media, options.permissions), parts -> apply.accept(new RestoreOptions(parts.apk, parts.data,
                parts.deviceProtectedData, parts.externalData, parts.obb, parts.media, parts.permissions)), composer);
    }

    // restore options: the parts restored for every selected app, and whether downgrades may be restored.
    public static void RestoreOptionsScreen(RestoreViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        RestoreOptions options = (RestoreOptions) fo0.j(viewModel.flags, composer).getValue();
        LazyColumnComponent.column(modifier, () -> {
            optionsCard(options, viewModel, composer);
            // The downgrade setting is a separate item fed from allowDowngrade.
            LazyColumnComponent.item(new DowngradeSettingsContent(viewModel, fo0.j(viewModel.allowDowngrade, composer), 0), composer);
            return Unit.INSTANCE;
        }, composer);
    }

    static void optionsCard(RestoreOptions options, RestoreViewModel viewModel, dv0 composer) {
        BackupScreens.partsCard(new ScheduleTaskMapper(options.apk, options.data, options.deviceProtectedData, options.externalData,
                options.obb, options.media, options.permissions), parts -> new StateUpdateContinuation(1, viewModel, RestoreViewModel.class,
                "set", "set", 0, 8).invokeSuspend(new RestoreOptions(parts.apk, parts.data, parts.deviceProtectedData, parts.externalData,
                parts.obb, parts.media, parts.permissions)), composer);
    }

    public static void RestoreProgressScreen(RestoreViewModel viewModel, un1 modifier, dv0 composer, int changed) {
        // The progress screen shows ChildScreen with null as its first argument.
        ChildScreenKt.ChildScreen(null, modifier, composer, changed);
    }
}
