package unnamed;

// Stand-in for Compose's Color under its short name; h is a companion constant read only to load the class.
public class jx {
    public static int h;
    // Color.Black, packed as Compose packs an ARGB colour: the int in the upper 32 bits.
    public static final long b = 0xFF000000L << 32;
    public final long value;

    public jx(long value) {
        this.value = value;
    }
}
