package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

// Stand-in for Compose's ComposeView: the Android view that holds a composition's content.
public class ComposeHost extends FrameLayout {
    public Object parentContext;
    public iu0 content;

    public ComposeHost(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public final void setContent(iu0 content) {
        this.content = content;
    }
}
