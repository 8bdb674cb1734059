/*
 * Adds nothing to ProgressNotifier: it passes the context and transfer view model through, so
 * every restic call behaves the same.
 */
package unnamed;

import android.content.Context;

/**
 * The app's restic runner as the service locator hands it out (RestoidApplication.getRepositoryFacade).
 */
public final class RepositoryFacade extends ProgressNotifier {
    public RepositoryFacade(Context context, TransferViewModel transferViewModel) {
        super(context, transferViewModel);
    }
}
