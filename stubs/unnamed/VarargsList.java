package unnamed;

import java.util.AbstractList;

// Stand-in for kotlin.collections' array-backed list (Array.asList) under a descriptive name.
public final class VarargsList extends AbstractList<Object> {
    private final Object[] values;

    public VarargsList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
