package unnamed;

// Stand-in for androidx.fragment.app.FragmentController: the host and its fragment manager.
public final class FragmentController {
    public final FragmentHostCallback host;

    public FragmentController(int kind, FragmentHostCallback host) {
        this.host = host;
    }

    // MainActivity calls this where its state stops being saved (onStateNotSaved, onStart, onResume,
    // results), so the manager may change again: upstream noteStateNotSaved.
    public void execPendingActions() {
        // Unlike androidx, this does not also reset each added fragment's child manager.
        FragmentManager fragmentManager = host.fragmentManager;
        fragmentManager.stateSaved = false;
        fragmentManager.stopped = false;
        fragmentManager.nonConfig.executing = false;
    }
}
