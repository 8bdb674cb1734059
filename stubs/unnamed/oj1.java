package unnamed;

// Stand-in for kotlin.collections.builders.MapBuilder's iteration state: j is the used length, g_2 the presence
// array (negative = removed), l the modification count; c() is checkIsMutable, k(i) is removeEntryAt.
public class oj1 {
    public int j;
    public int[] g_2 = new int[0];
    public int l;
    public boolean isReadOnly;

    public final void c() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void k(int index) {
        // Kotlin's removeEntryAt also clears the key and value, unlinks the hash slot and lowers
        // the size, while here only the marker and the count change.
        this.g_2[index] = -1;
        this.l++;
    }
}
