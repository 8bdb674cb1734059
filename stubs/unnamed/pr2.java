package unnamed;

// Stand-in for Compose's Shape under its short name.
public interface pr2 extends LayerShape {
}
