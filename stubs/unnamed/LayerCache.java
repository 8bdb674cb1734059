package unnamed;

// Stand-in for Compose's shared graphicsLayerScope, reused by every graphics-layer block.
public abstract class LayerCache {
    public static GraphicsLayerState sharedState;
}
