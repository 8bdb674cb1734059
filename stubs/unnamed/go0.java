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
}
