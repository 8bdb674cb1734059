/*
 * Reads the current back-stack entry's snapshotId argument and navigates to that snapshot's
 * restore graph.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Unit;

/**
 * The snapshot details' floating button (kind 22): opens the restore of the shown snapshot.
 */
public final class NavEntryLambda implements tt0 {
    public final int kind;
    public final yr1 navController;
    public final lx2 entryState;

    public NavEntryLambda(int kind, yr1 navController, lx2 entryState) {
        this.kind = kind;
        this.navController = navController;
        this.entryState = entryState;
    }

    @Override
    public final Object a() {
        zq1 entry = (zq1) entryState.getValue();
        Bundle arguments = entry == null ? null : entry.l.a();
        String snapshotId = arguments == null ? null : arguments.getString("snapshotId");
        // With no entry, no arguments or no snapshotId the click does nothing. A snapshotId of
        // ab12 navigates to restore_graph/ab12.
        if (snapshotId != null) {
            navController.navigate("restore_graph/" + snapshotId);
        }
        return Unit.INSTANCE;
    }
}
