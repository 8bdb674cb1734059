package unnamed;

// Stand-in for Compose's Painter under its short name.
public abstract class k12 {
}
