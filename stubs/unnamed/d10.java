package unnamed;

import android.widget.LinearLayout;

// Stand-in for ComposeUiNode.Companion under its short name: b makes a node (a vertical container), d sets
// the modifier, e the locals, f the measure policy, g the composite key, h the node update step.
public abstract class d10 {
    /**
     * Builds a LinearLayout; Compose's Constructor builds a LayoutNode.
     */
    public static final c20 b = LinearLayout::new;
    public static final NodeSetter d = new NodeSetter(1);
    public static final NodeSetter e = new NodeSetter(2);
    public static final NodeSetter f = new NodeSetter(0);
    public static final NodeSetter g = new NodeSetter(3);
    public static final NodeSetter h = new NodeSetter(4);
}
