package unnamed;

// Stand-in for an int buffer of the given capacity (upstream unknown, probably MutableIntList).
public final class IntArrayBuffer {
    public final int[] content;

    public IntArrayBuffer(int capacity) {
        content = new int[capacity];
    }
}
