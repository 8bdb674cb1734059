package unnamed;

// Stand-in for Compose's semantics ScrollAxisRange.
public final class AnchorPoint {
}
