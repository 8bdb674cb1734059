package unnamed;

// Stand-in for Compose's Updater under its short name: R(setter, composer, value) sets a property of the node
// being built, O(composer, step) runs an update step on it.
public abstract class go0 {
    public static void R(NodeSetter setter, UiComposer composer, Object value) {
        setter.h(composer.currentNode(), value);
    }

    public static void O(UiComposer composer, NodeSetter step) {
        step.i(composer.currentNode());
    }

    // J(start, stop, fraction) is lerp.
    public static float J(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    // u(keyEvent) is the modifier bit set of the key mapping: 1 Alt, 2 Ctrl, 4 Meta, 8 Shift.
    public static int u(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }
}
