package unnamed;

// Stand-in for Compose's Arrangement.Vertical under its short name: l(...) is arrange.
public interface si {
    void l(la0 density, int totalSize, int[] sizes, int[] outPositions);
}
