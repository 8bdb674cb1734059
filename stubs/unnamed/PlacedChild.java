package unnamed;

// Stand-in for Compose's Placeable.
public abstract class PlacedChild {
    public int width;
    public int height;
}
