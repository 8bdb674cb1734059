package unnamed;

// Stand-in for Compose's Shape under a descriptive name (pr2 is the same thing).
public interface LayerShape {
}
