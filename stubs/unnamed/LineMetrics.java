package unnamed;

import android.text.Layout;

// Stand-in for Compose's MultiParagraph under a descriptive name, over an android.text.Layout.
public final class LineMetrics {
    public final Layout layout;

    public LineMetrics(Layout layout) {
        this.layout = layout;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}
