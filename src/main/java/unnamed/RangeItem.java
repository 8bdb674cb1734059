/*
 * Holds a kind, a shared list, and optional start and end values and anchors, all null at
 * construction; the item counts as registered only while the shared list contains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RangeItem implements RegisteredItem {
    public final int kind;
    public final List items;
    public Float startValue;
    public Float endValue;
    public AnchorPoint startAnchor;
    public AnchorPoint endAnchor;

    public RangeItem(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
        this.startValue = null;
        this.endValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isRegistered() {
        // RangeItem does not override equals, so contains matches this exact instance.
        return items.contains(this);
    }
}
