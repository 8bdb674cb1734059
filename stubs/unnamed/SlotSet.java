package unnamed;

import java.util.Arrays;

// Stand-in for androidx.collection MutableScatterSet's storage as callers scan it: elements by slot and 8 control
// bytes per metadata word (below 0x80 = full, 0x80 = empty). Nothing adds to it here, so it starts empty.
public final class SlotSet {
    public Object[] elements = new Object[0];
    public long[] metadata = new long[0];

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
