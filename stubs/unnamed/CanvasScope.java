package unnamed;

// Stand-in for Compose's CanvasDrawScope: size() is the draw context's size.
public class CanvasScope {
    public DrawContext drawContext;

    public long size() {
        return drawContext.getSize();
    }
}
