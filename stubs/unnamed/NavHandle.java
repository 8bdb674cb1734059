package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

// Stand-in for navigation's NavBackStackEntry under a descriptive name (zq1 is the same type): a view model
// store owner.
public class NavHandle implements ViewModelStoreOwner {
    public final ViewModelStore store = new cg3();

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }
}
