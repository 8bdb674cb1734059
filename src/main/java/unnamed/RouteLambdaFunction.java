/*
 * Renders one screen per instance. n casts its second argument to a back-stack entry and its third
 * to a dv0, then resolves a parent entry through resourceLookup by one of three routes. It builds
 * the matching view-model factory from the RestoidApplication's getters, passes it with the parent
 * entry to wn0.L, casts the result to the view model and calls one screen function. Values meant
 * to last across calls, the parent entry and each RouteCallback, go through the same steps on the
 * dv0: a change check, L to read, and h0 to store when the check is true or L returns k10.a.
 */
package unnamed;

import android.os.BaseBundle;

import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;

/**
 * Thirteen cases plus a default share one class; index never changes after construction, so each
 * instance always takes the same branch of n.
 */
public final class RouteLambdaFunction implements ku0 {
    /**
     * Cases 0–5 use the schedules route, 6–8 the restore route, and 9–12 and the default the
     * run_tasks route.
     */
    public final int index;
    public final RestoidApplication application;
    /**
     * Queried by a(route) for the parent entry, checked with the dv0's h before each callback is
     * reused, and handed to every RouteCallback built here.
     */
    public final yr1 resourceLookup;

    /**
     * Parameters arrive as application, lookup, index, an order unlike the field declarations, so
     * callers must pass index last.
     */
    public RouteLambdaFunction(RestoidApplication application, yr1 resourceLookup, int index) {
        this.index = index;
        this.application = application;
        this.resourceLookup = resourceLookup;
    }

    /**
     * The result is always Unit.INSTANCE; the work is the screen call that ends each branch, made
     * once the parent entry, factory, view model and any callbacks are in place.
     */
    @Override
    public final Object n(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // k10.a is compared by identity against what L returns; a match forces the value to be
        // built and passed to h0, the same as a true change check.
        qi empty = k10.a;
        yr1 resourceLookup = this.resourceLookup;
        switch (index) {
            case 0: {
                // obj2 must be a zq1 and obj3 a dv0; anything else throws ClassCastException at
                // these casts, before any lookup runs.
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                // The view model is scoped to the enclosing navigation graph entry
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                // Example: if L returns k10.a on a first call, a("schedules") runs and its result
                // goes to h0; if on a later call f returns false for the entry and L returns some
                // other value, that value is used as it is and a is not called.
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                // The cast assumes a(route) returns a zq1; only the restore branches go on to read
                // its l.a().
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                // A new factory is built on every call of n, from the application and four of its
                // getters, and cases 0–5 repeat the same construction.
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                // extras comes from do0.H applied to the parent entry, not the back-stack entry,
                // matching the entry given to wn0.L on the next line.
                o60 extras = do0.H(parentEntry);
                // Cases 0–5 all pass the 'schedules' parent entry and ScheduleViewModel's class
                // token here, so only the screen called afterwards differs between them.
                ScheduleViewModel viewModel = (ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer);
                boolean lookupChanged = composer.h(resourceLookup);
                Object callback = composer.L();
                // The callback is rebuilt when h reports a change for resourceLookup or L returns
                // k10.a; otherwise the value from L is cast and passed on.
                if (lookupChanged || callback == empty) {
                    // RouteCallback codes differ per slot: 3 here, 9–13 in case 1, 14–16 in case 6
                    // and 4–8 in case 9, each given to RouteCallback unchanged along with
                    // resourceLookup.
                    callback = new RouteCallback(resourceLookup, 3);
                    composer.h0(callback);
                }
                // As in every screen call in this class, the last three arguments are null, the
                // dv0 and 8.
                ScheduleComposables.ScheduleEditorScreen(viewModel, (tt0) callback, null, composer, 8);
                return unit;
            }
            // Case 1 needs five callbacks; each gets its own check, read and store round, built in
            // code order 9 to 13.
            case 1: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                o60 extras = do0.H(parentEntry);
                ScheduleViewModel viewModel = (ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer);
                boolean lookupChanged = composer.h(resourceLookup);
                Object callback = composer.L();
                if (lookupChanged || callback == empty) {
                    callback = new RouteCallback(resourceLookup, 9);
                    composer.h0(callback);
                }
                tt0 callback1 = (tt0) callback;
                // h is called on resourceLookup before each of the five reads rather than once, so
                // every callback makes its own rebuild decision.
                boolean lookupChanged2 = composer.h(resourceLookup);
                Object callback2 = composer.L();
                if (lookupChanged2 || callback2 == empty) {
                    callback2 = new RouteCallback(resourceLookup, 10);
                    composer.h0(callback2);
                }
                tt0 secondCallback = (tt0) callback2;
                boolean lookupChanged3 = composer.h(resourceLookup);
                Object callback3 = composer.L();
                if (lookupChanged3 || callback3 == empty) {
                    callback3 = new RouteCallback(resourceLookup, 11);
                    composer.h0(callback3);
                }
                tt0 thirdCallback = (tt0) callback3;
                boolean lookupChanged4 = composer.h(resourceLookup);
                Object callback4 = composer.L();
                if (lookupChanged4 || callback4 == empty) {
                    callback4 = new RouteCallback(resourceLookup, 12);
                    composer.h0(callback4);
                }
                tt0 fourthCallback = (tt0) callback4;
                boolean lookupChanged5 = composer.h(resourceLookup);
                Object callback5 = composer.L();
                if (lookupChanged5 || callback5 == empty) {
                    callback5 = new RouteCallback(resourceLookup, 13);
                    composer.h0(callback5);
                }
                // Arguments are positional: callbacks 9, 10, 11, 12 and 13 fill SchedulesScreen's
                // five tt0 parameters in that order, so reordering here changes which
                // RouteCallback each parameter receives.
                ScheduleComposables.SchedulesScreen(viewModel, callback1, secondCallback, thirdCallback, fourthCallback, (tt0) callback5, null, composer, 8);
                return unit;
            }
            // Cases 2 to 5 build no callbacks, and the view model goes straight into the screen
            // function.
            case 2: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                o60 extras = do0.H(parentEntry);
                // The wn0.L result is not kept in a local; it is cast inline and passed as the
                // screen's first argument.
                ScheduleComposables.ScheduleFrequencyScreen((ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            // Same steps as case 2 with ScheduleSelectionScreen; cases 4 and 5 follow with the
            // options and summary screens.
            case 3: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                o60 extras = do0.H(parentEntry);
                ScheduleComposables.ScheduleSelectionScreen((ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            case 4: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                o60 extras = do0.H(parentEntry);
                ScheduleComposables.ScheduleOptionsScreen((ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            case 5: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("schedules");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                ScheduleViewModelFactory factory = new ScheduleViewModelFactory(app, app.getScheduleScope(), app.getCacheStore(), app.getScheduleSettings(), app.getRootAccess());
                o60 extras = do0.H(parentEntry);
                ScheduleComposables.ScheduleSummaryScreen((ScheduleViewModel) wn0.L(yb2.a(ScheduleViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            // Restore cases resolve their parent entry through the 'restore_graph/{snapshotId}'
            // route instead of 'schedules'.
            case 6: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("restore_graph/{snapshotId}");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                // The id is read from the parent entry's bundle rather than from backStackEntry; a
                // null bundle and a missing 'snapshotId' key both leave an empty string, so the
                // factory never receives null.
                BaseBundle bundle = parentEntry.l.a();
                String snapshotId;
                if (bundle == null || (snapshotId = bundle.getString("snapshotId")) == null) {
                    snapshotId = "";
                }
                RestoidApplication app = this.application;
                // Besides eight application getters this factory takes the snapshot id, so the
                // view model's inputs vary with the id while the getters stay the same across
                // cases 6–8.
                RestoreViewModelFactory factory = new RestoreViewModelFactory(app, app.getCacheStore(), app.getRootAccess(), app.getTransferViewModel(), app.getRepositoryFacade(), app.getScheduleSettings(), app.getImageLoader(), app.getUserPreferences(), app.getStatusNotifier(),
                        snapshotId);
                o60 extras = do0.H(parentEntry);
                RestoreViewModel restoreViewModel = (RestoreViewModel) wn0.L(yb2.a(RestoreViewModel.class), parentEntry, factory, extras, composer);
                boolean lookupChanged = composer.h(resourceLookup);
                Object callback = composer.L();
                if (lookupChanged || callback == empty) {
                    callback = new RouteCallback(resourceLookup, 14);
                    composer.h0(callback);
                }
                tt0 callback1 = (tt0) callback;
                boolean lookupChanged2 = composer.h(resourceLookup);
                Object callback2 = composer.L();
                if (lookupChanged2 || callback2 == empty) {
                    callback2 = new RouteCallback(resourceLookup, 15);
                    composer.h0(callback2);
                }
                tt0 secondCallback = (tt0) callback2;
                boolean lookupChanged3 = composer.h(resourceLookup);
                Object callback3 = composer.L();
                if (lookupChanged3 || callback3 == empty) {
                    callback3 = new RouteCallback(resourceLookup, 16);
                    composer.h0(callback3);
                }
                // Codes 14, 15 and 16 fill RestoreScreen's three callback parameters in that
                // order.
                ElementsKt.RestoreScreen(restoreViewModel, callback1, secondCallback, (tt0) callback3, null, composer, 8);
                return unit;
            }
            // Cases 7 and 8 repeat case 6's parent lookup, id extraction and factory, then call a
            // restore screen with no callbacks.
            case 7: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("restore_graph/{snapshotId}");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                BaseBundle bundle = parentEntry.l.a();
                String snapshotId;
                // Same fallback as case 6: with no bundle or no key the id is an empty string.
                if (bundle == null || (snapshotId = bundle.getString("snapshotId")) == null) {
                    snapshotId = "";
                }
                RestoidApplication app = this.application;
                RestoreViewModelFactory factory = new RestoreViewModelFactory(app, app.getCacheStore(), app.getRootAccess(), app.getTransferViewModel(), app.getRepositoryFacade(), app.getScheduleSettings(), app.getImageLoader(), app.getUserPreferences(), app.getStatusNotifier(),
                        snapshotId);
                o60 extras = do0.H(parentEntry);
                ElementsKt.RestoreOptionsScreen((RestoreViewModel) wn0.L(yb2.a(RestoreViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            // Case 8 differs from case 7 only in calling RestoreProgressScreen.
            case 8: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("restore_graph/{snapshotId}");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                BaseBundle bundle = parentEntry.l.a();
                String snapshotId;
                if (bundle == null || (snapshotId = bundle.getString("snapshotId")) == null) {
                    snapshotId = "";
                }
                RestoidApplication app = this.application;
                RestoreViewModelFactory factory = new RestoreViewModelFactory(app, app.getCacheStore(), app.getRootAccess(), app.getTransferViewModel(), app.getRepositoryFacade(), app.getScheduleSettings(), app.getImageLoader(), app.getUserPreferences(), app.getStatusNotifier(),
                        snapshotId);
                o60 extras = do0.H(parentEntry);
                ElementsKt.RestoreProgressScreen((RestoreViewModel) wn0.L(yb2.a(RestoreViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            // Run-task cases resolve 'run_tasks' and ask for BackupSettingsViewModel, which passes
            // the check in RunTasksViewModelFactory.a; a class rejected there would reach
            // Assertions.fail.
            case 9: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("run_tasks");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                // getRootAccess and getUserPreferences both fill StateHolder parameters of the
                // factory, so swapping them would still compile; keep this order.
                RunTasksViewModelFactory factory = new RunTasksViewModelFactory(app, app.getRootAccess(), app.getCacheStore(), app.getTransferViewModel(), app.getScheduleSettings(), app.getUserPreferences(), app.getStatusNotifier());
                o60 extras = do0.H(parentEntry);
                BackupSettingsViewModel viewModel = (BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer);
                boolean lookupChanged = composer.h(resourceLookup);
                Object callback = composer.L();
                if (lookupChanged || callback == empty) {
                    callback = new RouteCallback(resourceLookup, 4);
                    composer.h0(callback);
                }
                tt0 callback1 = (tt0) callback;
                boolean lookupChanged2 = composer.h(resourceLookup);
                Object callback2 = composer.L();
                if (lookupChanged2 || callback2 == empty) {
                    callback2 = new RouteCallback(resourceLookup, 5);
                    composer.h0(callback2);
                }
                tt0 secondCallback = (tt0) callback2;
                boolean lookupChanged3 = composer.h(resourceLookup);
                Object callback3 = composer.L();
                if (lookupChanged3 || callback3 == empty) {
                    callback3 = new RouteCallback(resourceLookup, 6);
                    composer.h0(callback3);
                }
                tt0 thirdCallback = (tt0) callback3;
                boolean lookupChanged4 = composer.h(resourceLookup);
                Object callback4 = composer.L();
                if (lookupChanged4 || callback4 == empty) {
                    callback4 = new RouteCallback(resourceLookup, 7);
                    composer.h0(callback4);
                }
                tt0 fourthCallback = (tt0) callback4;
                boolean lookupChanged5 = composer.h(resourceLookup);
                Object callback5 = composer.L();
                if (lookupChanged5 || callback5 == empty) {
                    callback5 = new RouteCallback(resourceLookup, 8);
                    composer.h0(callback5);
                }
                // Codes 4 to 8 map to RunTasksScreen's five callbacks in order, the same pattern
                // as case 1 with different codes.
                BackupScreens.RunTasksScreen(viewModel, callback1, secondCallback, thirdCallback, fourthCallback, (tt0) callback5, null, composer, 8);
                return unit;
            }
            // Cases 10–12 and the default share case 9's setup and differ only in the screen:
            // BackupTaskScreen, ForgetTaskScreen, PruneTaskScreen, then CheckTaskScreen.
            case 10: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("run_tasks");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                RunTasksViewModelFactory factory = new RunTasksViewModelFactory(app, app.getRootAccess(), app.getCacheStore(), app.getTransferViewModel(), app.getScheduleSettings(), app.getUserPreferences(), app.getStatusNotifier());
                o60 extras = do0.H(parentEntry);
                BackupScreens.BackupTaskScreen((BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            case 11: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("run_tasks");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                RunTasksViewModelFactory factory = new RunTasksViewModelFactory(app, app.getRootAccess(), app.getCacheStore(), app.getTransferViewModel(), app.getScheduleSettings(), app.getUserPreferences(), app.getStatusNotifier());
                o60 extras = do0.H(parentEntry);
                BackupScreens.ForgetTaskScreen((BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            case 12: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("run_tasks");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                RunTasksViewModelFactory factory = new RunTasksViewModelFactory(app, app.getRootAccess(), app.getCacheStore(), app.getTransferViewModel(), app.getScheduleSettings(), app.getUserPreferences(), app.getStatusNotifier());
                o60 extras = do0.H(parentEntry);
                BackupScreens.PruneTaskScreen((BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
            // Index 13, a negative index or any value above 13 lands here and shows
            // CheckTaskScreen, so no index leaves n without a branch.
            default: {
                zq1 backStackEntry = (zq1) obj2;
                dv0 composer = (dv0) obj3;
                boolean entryChanged = composer.f(backStackEntry);
                Object graphEntry = composer.L();
                if (entryChanged || graphEntry == empty) {
                    graphEntry = resourceLookup.a("run_tasks");
                    composer.h0(graphEntry);
                }
                zq1 parentEntry = (zq1) graphEntry;
                RestoidApplication app = this.application;
                RunTasksViewModelFactory factory = new RunTasksViewModelFactory(app, app.getRootAccess(), app.getCacheStore(), app.getTransferViewModel(), app.getScheduleSettings(), app.getUserPreferences(), app.getStatusNotifier());
                o60 extras = do0.H(parentEntry);
                BackupScreens.CheckTaskScreen((BackupSettingsViewModel) wn0.L(yb2.a(BackupSettingsViewModel.class), parentEntry, factory, extras, composer), null, composer, 8);
                return unit;
            }
        }
    }
}
