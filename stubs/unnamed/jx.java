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

    // Color.copy(alpha): the alpha byte of the packed ARGB value replaced.
    public static long b(float alpha, long color) {
        // Any colour-space bits in the low word are dropped here, while Compose's copy(alpha)
        // keeps the colour's colour space.
        return (color & 0x00FFFFFF00000000L) | ((long) Math.round(alpha * 255) << 56);
    }
}
