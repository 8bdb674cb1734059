package unnamed;

// Stand-in for Compose's MeasureScope: layout(width, height, alignmentLines, placementBlock).
public interface MeasureContext {
    LayoutResult layout(int width, int height, java.util.Map alignmentLines, eu0 placementBlock);
}
