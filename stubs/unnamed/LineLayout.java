package unnamed;

import android.text.Layout;

// Stand-in for Compose ui-text's TextLayout: an android.text.Layout with horizontal positions of offsets.
// measureStart/measureEnd are getPrimaryHorizontal/getSecondaryHorizontal; upstream is left to lineForOffset.
public class LineLayout {
    public final Layout layout;

    public LineLayout(Layout layout) {
        this.layout = layout;
    }

    public int lineEnd(int line) {
        return layout.getLineEnd(line);
    }

    public float measureStart(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    public float measureEnd(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
