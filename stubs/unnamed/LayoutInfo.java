package unnamed;

import android.text.Layout;

// Stand-in for Compose's TextLayoutResult under a descriptive name, over an android.text.Layout: lineStart and
// lineEnd are getLineLeft and getLineRight.
public final class LayoutInfo {
    public final LineMetrics lineMetrics;

    public LayoutInfo(Layout layout) {
        this.lineMetrics = new LineMetrics(layout);
    }

    public float lineStart(int line) {
        return lineMetrics.layout.getLineLeft(line);
    }

    public float lineEnd(int line) {
        return lineMetrics.layout.getLineRight(line);
    }
}
