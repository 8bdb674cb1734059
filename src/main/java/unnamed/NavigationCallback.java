/*
 * Pops the navigation back stack either all the way or by one entry, depending on variant.
 */
package unnamed;

import kotlin.Unit;

/**
 * The progress and licenses screens' back action: variant 0 returns to home, any other goes back one screen.
 */
public final class NavigationCallback implements tt0 {
    public final yr1 navController;
    public final int variant;

    public NavigationCallback(yr1 navController, int variant) {
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        if (variant == 0) {
            // popBackStack returns false once nothing more can be popped, which ends the loop.
            while (navController.popBackStack()) {
            }
        } else {
            navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
