package unnamed;

// Stand-in for Compose's Brush under a descriptive name (tq is the same thing).
public abstract class FillBrush extends tq {
}
