package unnamed;

import java.util.Arrays;

// Stand-in for androidx.collection's MutableLongObjectMap (final, so held) under a descriptive name: values are
// the slots, controls the metadata words (a byte per slot, high bit set = empty); clear() empties every slot.
public final class JobMap {
    public Object[] values = new Object[0];
    public long[] controls = {0x80808080808080FFL};

    public void clear() {
        Arrays.fill(values, null);
        Arrays.fill(controls, 0x8080808080808080L);
    }
}
