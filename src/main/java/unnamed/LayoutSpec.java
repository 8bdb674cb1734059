/*
 * Immutable value that holds a name, an item list, a count, two optional tq colors, and float
 * widths, insets and paddings, plus line limits. equals compares every field, using n51.u for the
 * colors and the item list. hashCode mixes the same fields with multiplier 31 through the zy2 and
 * yy1 helpers.
 */
package unnamed;

import java.util.List;

public final class LayoutSpec extends he3 {
    public final String name;
    public final List items;
    public final int count;
    public final tq startColor;
    public final float startWidth;
    public final tq endColor;
    public final float endInset;
    public final float startInset;
    public final int maxLines;
    public final int minLines;
    public final float leftPadding;
    public final float topPadding;
    public final float rightPadding;
    public final float bottomPadding;

    public LayoutSpec(String name, List items, int count, tq startColor, float startWidth, tq endColor, float endInset, float startInset, int maxLines, int minLines, float leftPadding, float topPadding, float rightPadding, float bottomPadding) {
        this.name = name;
        this.items = items;
        this.count = count;
        this.startColor = startColor;
        this.startWidth = startWidth;
        this.endColor = endColor;
        this.endInset = endInset;
        this.startInset = startInset;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes, so only another LayoutSpec can be equal.
        if (obj == null || LayoutSpec.class != obj.getClass()) {
            return false;
        }
        LayoutSpec other = (LayoutSpec) obj;
        // Floats are compared with ==, so a NaN field never equals itself and 0.0f equals -0.0f,
        // unlike Float.equals.
        return this.name.equals(other.name) && n51.u(this.startColor, other.startColor) && this.startWidth == other.startWidth && n51.u(this.endColor, other.endColor) && this.endInset == other.endInset && this.startInset == other.startInset && this.maxLines == other.maxLines && this.minLines == other.minLines && this.leftPadding == other.leftPadding && this.topPadding == other.topPadding && this.rightPadding == other.rightPadding && this.bottomPadding == other.bottomPadding && this.count == other.count && n51.u(this.items, other.items);
    }

    @Override
    public final int hashCode() {
        // The hash starts from name and then items; a null color adds 0 at its step.
        int b = zy2.b(this.name.hashCode() * 31, 31, this.items);
        tq startColor = this.startColor;
        int a = yy1.a(this.startWidth, (b + (startColor != null ? startColor.hashCode() : 0)) * 31, 31);
        tq endColor = this.endColor;
        // count is added last with no multiplier, so specs differing only by a count of 1 hash one
        // apart.
        return Integer.hashCode(this.count) + yy1.a(this.bottomPadding, yy1.a(this.rightPadding, yy1.a(this.topPadding, yy1.a(this.leftPadding, yy1.c(this.minLines, yy1.c(this.maxLines, yy1.a(this.startInset, yy1.a(this.endInset, (a + (endColor != null ? endColor.hashCode() : 0)) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
