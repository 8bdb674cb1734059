package unnamed;

// Stand-in for Compose's MeasureScope under its short name: j0(...) is layout(width, height, alignmentLines, placementBlock).
public interface bl1 {
    al1 j0(int width, int height, java.util.Map alignmentLines, eu0 placementBlock);
}
