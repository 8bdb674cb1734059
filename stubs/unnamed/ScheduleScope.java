package unnamed;

// One short name for unrelated things. In ClipBoundsDrawer it is Compose's DrawContext (size, canvas, transform);
// the app's schedule repository and MainActivity's BiometricManager use the same name.
public class ScheduleScope {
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
