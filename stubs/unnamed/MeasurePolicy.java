package unnamed;

// Stand-in for Compose's NodeCoordinator (the name is a clash): hasSnapshot says the layer already holds the
// block's shape and clip; size is the packed IntSize.
public class MeasurePolicy {
    public boolean hasSnapshot;
    public final LayoutNode layoutNode = new LayoutNode();
    public long size;
    public LayerShape shape;
    public boolean clip;

    public static class LayoutNode {
        public la0 density = o8.d();
    }
}
