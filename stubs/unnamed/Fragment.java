package unnamed;

import android.content.Context;

// Stand-in for androidx.fragment.app.Fragment: its host, lifecycle, child fragment manager and context.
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

    public final HostActivity getActivity() {
        return host == null ? null : (HostActivity) host.context;
    }

    public final Context getContext() {
        return host == null ? null : host.context;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }
}
