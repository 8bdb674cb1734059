package unnamed;

import java.util.ArrayList;

// Stand-in for a growable array with an initial capacity (StateHolder kind 16).
public final class ArrayBuffer extends ArrayList<Object> {
    public ArrayBuffer(int capacity) {
        super(capacity);
    }
}
