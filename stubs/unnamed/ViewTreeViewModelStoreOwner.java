package unnamed;

import android.view.View;
import io.github.cyvarex.restoid.R;

// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner: the owner tagged on the view or its nearest parent.
public final class ViewTreeViewModelStoreOwner {
    public static Object find(View view) {
        return ViewTreeLifecycleOwner.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
