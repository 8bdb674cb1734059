package unnamed;

// Stand-in for androidx.fragment.app.Fragment: its host, lifecycle and child fragment manager.
public class Fragment {
    public FragmentHostCallback host;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);
    private final FragmentManager children = new FragmentManager();

    public final FragmentManager childFragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return children;
    }
}
