package unnamed;

import android.view.View;
import io.github.cyvarex.restoid.R;

// Stand-in for androidx.lifecycle.ViewTreeLifecycleOwner: the owner tagged on the view or its nearest parent.
public final class ViewTreeLifecycleOwner {
    public static Object find(View view) {
        return findTag(view, R.id.view_tree_lifecycle_owner);
    }

    static Object findTag(View view, int id) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(id);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }
}
