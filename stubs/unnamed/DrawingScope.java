package unnamed;

// Stand-in for Compose's ContentDrawScope: drawContent() draws the node's content; canvasScope is its CanvasDrawScope.
public abstract class DrawingScope {
    public CanvasScope canvasScope;

    public abstract void drawContent();
}
