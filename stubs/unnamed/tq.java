package unnamed;

// Stand-in for Compose's Brush under its short name (FillBrush is the same thing).
public abstract class tq {
}
