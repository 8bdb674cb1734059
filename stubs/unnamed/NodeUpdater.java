package unnamed;

// Stand-in for Compose's Updater under a descriptive name (go0 is the same).
public abstract class NodeUpdater {
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        go0.R(setter, composer, value);
    }

    public static void apply(UiComposer composer, NodeSetter step) {
        go0.O(composer, step);
    }
}
