package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.Unit;

// Stand-in for the ComposeUiNode property setters (d10, ComposeUiNodeKeys and UiNodeCompanion hold them):
// a measure policy picks the container's direction, a modifier's click and padding go onto the view; the
// other properties have nothing to show.
public final class NodeSetter implements iu0<View, Object, Object>, eu0<View, Object> {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(View node, Object value) {
        if (kind == 0 && value instanceof zk1 && node instanceof LinearLayout) {
            ((LinearLayout) node).setOrientation(((zk1) value).horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        } else if (kind == 1 && value instanceof un1) {
            ((un1) value).applyTo(node);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object i(View node) {
        return Unit.INSTANCE;
    }
}
