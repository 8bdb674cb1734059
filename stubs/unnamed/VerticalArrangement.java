package unnamed;

// Stand-in for Compose's Arrangement.Vertical under a descriptive name (oi is the same).
public class VerticalArrangement {
}
