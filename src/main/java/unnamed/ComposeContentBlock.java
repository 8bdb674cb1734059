/*
 * Draws the whole window on each pass of h. It first decides between the lock screen and the app,
 * then builds or reuses the navigation controller, ties the activity's back action to it and
 * consumes any pending request to show operation progress. The rest nests three lambdas (surface,
 * top bar, content) that all read the same current back stack entry, so the title, the route's
 * content and its floating button describe one destination.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.cyvarex.restoid.MainActivity;
import io.github.cyvarex.restoid.R;
import io.github.cyvarex.restoid.RestoidApplication;
import kotlin.Unit;

/**
 * The app's root composable, set into the window by MainActivity.setUpComposeContent (kind 2): the locked
 * screen while the app lock holds, else the scaffold with the route's title, the NavHost and the route's
 * floating button.
 */
public final class ComposeContentBlock implements iu0 {
    public final MainActivity activity;
    public final RestoidApplication application;
    public final int kind;

    public ComposeContentBlock(MainActivity activity, RestoidApplication application, int kind) {
        this.activity = activity;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        dv0 composer = (dv0) composerArg;
        // Locking needs both conditions: appUnlocked read as false and the require_app_unlock
        // preference true; a missing preference counts as false, so the app opens unlocked.
        boolean unlocked = (Boolean) fo0.j(activity.appUnlocked, composer).getValue();
        if (!unlocked && ((SharedPreferences) application.settings().preferences).getBoolean("require_app_unlock", false)) {
            TextComponent.text(composer.context.getString(R.string.app_locked), null, 0L, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
            // The unlock button only starts activity.authenticate; the screen changes once a later
            // pass reads appUnlocked as true.
            ButtonComponent.button(() -> { activity.authenticate(application); return Unit.INSTANCE; }, null, true, null, null, null, null,
                    (ju0) (scope, c, changed) -> { ButtonComponent.label(composer.context.getString(R.string.unlock_prompt_title), composer); return Unit.INSTANCE; },
                    composer, 0, 0);
            // Returning here means no navigation controller is built while locked; it is first
            // made on the first unlocked pass.
            return Unit.INSTANCE;
        }
        // The graph is built only when L() returns k10.a; any other value is taken as the
        // controller built earlier, so the back stack survives later passes.
        Object remembered = composer.L();
        if (remembered == k10.a) {
            remembered = navGraph();
            composer.h0(remembered);
        }
        yr1 navController = (yr1) remembered;
        activity.onBack = navController::popBackStack;
        if ((Boolean) fo0.j(activity.operationProgress, composer).getValue()) {
            // Setting the flag back to false consumes the request, so a later pass does not
            // navigate again.
            activity.operationProgress.setValue(Boolean.FALSE);
            // Opened from the notification while it shows, the progress stays the one entry on top.
            if (!"operation_progress".equals(navController.current.getValue().destination.f.f)) {
                navController.navigate("operation_progress");
            }
        }
        zq1 entry = navController.current.getValue();
        pr1 destination = entry.destination;
        ox colors = (ox) composer.j(qx.a);
        // The surface in the scheme's background, then the top bar (the route's title; the app's name on home, with
        // back elsewhere), the route's content and its floating button.
        new ThemedContentLambda(null, rn1.a, null, colors.n, colors.q, null, (ComposableBlock) (surfaceComposer, surfaceChanged) -> {
            // Home is recognised by its route string; only there does the top bar get a null back
            // action and show the app name instead of the route's title.
            boolean home = "home".equals(destination.f.f);
            new ColoredContentLambda(home ? null : () -> navController.popBackStack(), colors.c, null, null, (ComposableBlock) (barComposer, barChanged) -> {
                if (home) {
                    HomeScreenKt.text(composer.context.getString(R.string.app_name), 20f, composer);
                } else {
                    new ComposeLambda(destination, navController, application, navController.current, 2).h(composer, 0);
                }
                return Unit.INSTANCE;
            }, 0).invoke(composer, 0);
            // Each back stack entry's content keeps its remembered values in a group of its own.
            composer.W(System.identityHashCode(entry));
            destination.content.n(qd.INSTANCE, entry, composer, 0);
            // p(false) closes the group opened by W just above; the two calls must stay paired
            // around the content.
            composer.p(false);
            // mainUiState is passed along so home's floating button can depend on whether a
            // repository is selected.
            new ContentLambda(destination, navController, application, navController.current, HomeScreenKt.mainUiState(application, composer)).h(composer, 0);
            return Unit.INSTANCE;
        }, 0).invoke(composer, 0);
        return Unit.INSTANCE;
    }

    // The NavHost's graph: home, run tasks, schedules, snapshot details, restore, operation progress, licenses.
    private yr1 navGraph() {
        yr1 navController = new yr1();
        navController.composable("home", (scope, entry, composer, changed) -> {
            HomeScreenKt.HomeScreen(application, navController, (dv0) composer);
            return Unit.INSTANCE;
        });
        navController.graph("run_tasks", "run_tasks/main");
        String[] runTasksRoutes = {"run_tasks/main", "run_tasks/backup_config", "run_tasks/custom_directories_config",
                "run_tasks/forget_config", "run_tasks/check_config"};
        for (int i = 0; i < runTasksRoutes.length; i++) {
            // RouteLambdaFunction kinds share one numbering by array position: schedules take 0-5,
            // restore 6-8 and run tasks 9-13, so run_tasks/check_config at index 4 gets 9 + 4 =
            // 13. Reordering any of these arrays changes which screen a route shows.
            navController.composable(runTasksRoutes[i], new RouteLambdaFunction(application, navController, 9 + i));
        }
        navController.graph("schedules", "schedules/main");
        String[] scheduleRoutes = {"schedules/main", "schedules/add_edit", "schedules/backup_config",
                "schedules/custom_directories_config", "schedules/forget_config", "schedules/check_config"};
        for (int i = 0; i < scheduleRoutes.length; i++) {
            navController.composable(scheduleRoutes[i], new RouteLambdaFunction(application, navController, i));
        }
        // SnapshotAction kind 0 serves snapshot details, kind 1 operation progress and kind 2
        // licenses.
        navController.composable("snapshot_details/{snapshotId}", new SnapshotAction(navController, 0));
        navController.graph("restore_graph/{snapshotId}", "restore/{snapshotId}");
        String[] restoreRoutes = {"restore/{snapshotId}", "restore/{snapshotId}/options", "restore/{snapshotId}/progress"};
        for (int i = 0; i < restoreRoutes.length; i++) {
            navController.composable(restoreRoutes[i], new RouteLambdaFunction(application, navController, 6 + i));
        }
        navController.composable("operation_progress", new SnapshotAction(navController, 1));
        navController.composable("licenses", new SnapshotAction(navController, 2));
        // The controller starts on home, so the first unlocked pass has a current entry to read.
        navController.navigate("home");
        return navController;
    }
}
