package unnamed;

// Stand-in for Compose's Modifier.Node: coordinator is the node's NodeCoordinator once attached.
public abstract class UiModifierNode {
    public MeasurePolicy coordinator;
}
