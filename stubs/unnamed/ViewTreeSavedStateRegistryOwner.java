package unnamed;

import android.view.View;
import io.github.cyvarex.restoid.R;

// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner: the owner tagged on the view or its nearest parent.
public final class ViewTreeSavedStateRegistryOwner {
    public static Object find(View view) {
        return ViewTreeLifecycleOwner.findTag(view, R.id.view_tree_saved_state_registry_owner);
    }
}
