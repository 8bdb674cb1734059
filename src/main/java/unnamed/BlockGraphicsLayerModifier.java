/*
 * Modifier node that measures its child with the given constraints and reports the child's own
 * width and height. The child is placed through a PlaceAction that refers to this node. At draw
 * time it finds a shape and a clip flag. These come from the coordinator when it has a snapshot,
 * or else from running the block on a shared layer state. The shape is applied to the receiver
 * only when clip is true.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class BlockGraphicsLayerModifier extends UiModifierNode implements MeasuringModifier, ReceiverModifier {
    public DrawModifier block;

    public BlockGraphicsLayerModifier(DrawModifier drawModifier) {
        this.block = drawModifier;
    }

    @Override
    public final boolean shouldSkipLayout() {
        return false;
    }

    @Override
    public final LayoutResult measure(MeasureContext measureContext, MeasurableChild measurable, long j) {
        // No size is added or removed; the layout takes exactly the child's measured size.
        PlacedChild placeable = measurable.measure(j);
        int width = placeable.width;
        int height = placeable.height;
        PlaceAction placeAction = new PlaceAction(6, placeable, this);
        return measureContext.layout(width, height, MapsKt.emptyMap(), placeAction);
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void draw(NodeReceiver receiver) {
        MeasurePolicy frameBuffer = SharedUtils.requireCoordinator(this, 2);
        LayerShape shape;
        boolean clip;
        // With a snapshot present, the coordinator's stored shape and clip are used and the block
        // does not run.
        if (!frameBuffer.hasSnapshot) {
            // Runs the block against a shared, reset layer state.
            GraphicsLayerState instance = LayerCache.sharedState;
            // The shared state is created on first use and reset on later draws, so values set by
            // an earlier block run do not carry over.
            if (instance == null) {
                LayerCache.sharedState = new GraphicsLayerState();
            } else {
                instance.reset();
            }
            GraphicsLayerState graphicsLayer = LayerCache.sharedState;
            graphicsLayer.density = frameBuffer.layoutNode.density;
            graphicsLayer.layerColor = ComposeHelpers.toSize(frameBuffer.size);
            StateSnapshot snapshot = AnimationsKt.currentSnapshot();
            DrawModifier readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }
            // The block runs with this snapshot made current, and the finally block restores the
            // previous snapshot and observer even if the block throws.
            StateSnapshot previous = AnimationsKt.makeCurrent(snapshot);
            try {
                block.apply(graphicsLayer);
            } finally {
                AnimationsKt.restoreCurrent(snapshot, previous, readObserver);
            }
            shape = graphicsLayer.renderEffect;
            clip = graphicsLayer.clip;
        } else {
            shape = frameBuffer.shape;
            clip = frameBuffer.clip;
        }
        // Without clip the receiver is left unchanged, whatever shape was found.
        if (!clip) {
            return;
        }
        ReceiverProperties.setShape(receiver, shape);
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }
}
