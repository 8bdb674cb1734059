package unnamed;

import java.util.Arrays;

// Stand-in for androidx.collection MutableObjectList: content holds size elements.
public class EntryList {
    public Object[] content;
    public int size;

    public EntryList(int capacity) {
        content = new Object[capacity];
    }

    public boolean add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
        return true;
    }
}
