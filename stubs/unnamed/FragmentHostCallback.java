package unnamed;

import android.content.Context;

// Stand-in for androidx.fragment.app.FragmentHostCallback: the activity's context and its fragment manager.
public final class FragmentHostCallback {
    public final Context context;
    public final FragmentManager fragmentManager = new FragmentManager();

    public FragmentHostCallback(Context context) {
        this.context = context;
        if (context instanceof HostActivity) {
            ((HostActivity) context).fragmentHost = this;
        }
    }
}
