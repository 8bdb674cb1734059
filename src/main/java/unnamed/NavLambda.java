/*
 * Navigates to the run-tasks screen on click, but only when enabled was true at construction.
 */
package unnamed;

import kotlin.Unit;

/**
 * The home screen's floating button (kind 3): opens run tasks when a repository is selected.
 */
public final class NavLambda implements tt0 {
    public final int kind;
    public final yr1 navController;
    public final boolean enabled;

    public NavLambda(int kind, yr1 navController, boolean enabled) {
        this.kind = kind;
        this.navController = navController;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        // A disabled button still returns Unit, so the click is simply ignored.
        if (enabled) {
            navController.navigate("run_tasks");
        }
        return Unit.INSTANCE;
    }
}
