package unnamed;

// Stand-in for Compose ui-text SegmentFinder: Bounded = nextStartBoundary, Right = nextEndBoundary,
// Left = previousStartBoundary, LeftBounded = previousEndBoundary.
public interface BoundaryFinder {
    int seekNonWhitespaceBounded(int offset);

    int seekNonWhitespaceRight(int offset);

    int seekNonWhitespaceLeft(int offset);

    int seekNonWhitespaceLeftBounded(int offset);
}
