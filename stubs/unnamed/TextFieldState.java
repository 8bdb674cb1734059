package unnamed;

// Stand-in for Compose's TextFieldSelectionManager under a descriptive name: handlePosition() is
// currentDragPosition, text() transformedText, selectionModeState draggingHandle, selection() the value's
// TextRange (start in the high 32 bits), layoutHolder the field state, mapping its offset mapping.
public class TextFieldState {
    public PackedValue dragPosition;
    public TextContent transformedText;
    public final ValueHolder<SelectionMode> selectionModeState = new SnapshotMutableState<>(null);
    public Range range = new Range(0L);
    public TextLayoutHolder layoutHolder;
    public OffsetMapping mapping = offset -> offset;

    public PackedValue handlePosition() {
        return dragPosition;
    }

    public TextContent text() {
        return transformedText;
    }

    public Range selection() {
        return range;
    }

    public static final class Range {
        public final long packed;

        public Range(long packed) {
            this.packed = packed;
        }
    }

    public interface OffsetMapping {
        int mapOffset(int offset);
    }
}
