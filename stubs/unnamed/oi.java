package unnamed;

// Stand-in for Compose's Arrangement.Vertical under its short name.
public final class oi extends VerticalArrangement {
}
