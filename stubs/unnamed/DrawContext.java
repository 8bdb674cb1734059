package unnamed;

// Stand-in for Compose's DrawContext (size, canvas, transform); ClipBoundsDrawer called it ScheduleScope.
public class DrawContext {
    public long size;
    public DrawCanvas canvas;
    public DrawTransform transform;

    public long getSize() {
        return size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}
