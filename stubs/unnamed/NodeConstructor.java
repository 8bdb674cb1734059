package unnamed;

import android.content.Context;
import android.view.View;

// Stand-in for ComposeUiNode.Constructor under a descriptive name (c20 is the same type): makes a layout node,
// here an Android container.
public interface NodeConstructor {
    View create(Context context);
}
