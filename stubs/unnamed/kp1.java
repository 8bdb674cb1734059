package unnamed;

// Stand-in for an unidentified androidx.collection/Compose mutable int collection, made with its initial capacity.
public final class kp1 {
    public int[] content;
    public int size;

    public kp1(int initialCapacity) {
        this.content = new int[initialCapacity];
    }
}
