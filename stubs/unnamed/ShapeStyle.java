package unnamed;

// Stand-in for Compose's BorderStroke under a descriptive name; nothing in it is read here.
public class ShapeStyle {
}
