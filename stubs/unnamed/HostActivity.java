package unnamed;

import android.app.Activity;

// Stand-in for androidx.fragment.app.FragmentActivity as fragments see it: its view model store and its
// fragment host (FragmentHostCallback registers itself). BaseActivity extends it, so MainActivity is one.
public abstract class HostActivity extends Activity {
    public FragmentHostCallback fragmentHost;

    public abstract ViewModelStore viewModelStore();

    public final ModelStore getViewModelStore() {
        return viewModelStore();
    }
}
