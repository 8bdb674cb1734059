package unnamed;

// Stand-in for Compose's Constraints accessors under its short name. Packing here: 16 bits each for minWidth,
// maxWidth, minHeight and maxHeight from the low bits up; 0xFFFF in a max means no limit.
public abstract class m30 {
    /**
     * These fields are a fixed 16 bits each, while Compose's Constraints has a two-bit focus tag
     * and fields of varying width, so a value packed by Compose does not decode here.
     */
    public static int j(long constraints) {
        return (int) (constraints & 0xFFFF);
    }

    public static int i(long constraints) {
        return (int) ((constraints >>> 32) & 0xFFFF);
    }

    static int max(long constraints, int shift) {
        int value = (int) ((constraints >>> shift) & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }
}
