package unnamed;

// Stand-in for Compose's DrawTransform; context is the draw context it transforms.
public class DrawTransform {
    public DrawContext context;
}
