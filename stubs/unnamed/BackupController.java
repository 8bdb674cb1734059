package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stand-in for Compose foundation's AbstractClickableNode under a descriptive name: jobs are the key presses in
// progress, pendingJob the indirect pointer press, activeJob the interaction source; cancelAll() is
// initializeIndicationAndInteractionSourceIfNeeded, resetState() onCancelKeyInput.
public class BackupController {
    public final JobMap jobs = new JobMap();
    public hp1 activeJob;
    public BackupJob pendingJob;
    private final CoroutineScope scope;

    public BackupController(CoroutineScope scope, hp1 interactionSource) {
        this.scope = scope;
        this.activeJob = interactionSource;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public void cancelAll() {
        if (activeJob == null) {
            activeJob = new hp1();
        }
    }

    public void resetState() {
    }
}
