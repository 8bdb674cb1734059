package unnamed;

// Stand-in for Compose's TextLayoutResultProxy under a descriptive name: positionOf is
// translateDecorationToInnerCoordinates; the inner text sits at the decoration box's origin, so it is unchanged.
public final class TextLayout {
    public final LayoutInfo info;

    public TextLayout(LayoutInfo info) {
        this.info = info;
    }

    public long positionOf(long offset) {
        return offset;
    }
}
