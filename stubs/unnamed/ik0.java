package unnamed;

// Stand-in for Coil's ExifData under its short name: a isFlipped, b rotationDegrees, c NONE.
public final class ik0 {
    public static final ik0 c = new ik0(0, false);
    public final boolean a;
    public final int b;

    public ik0(int rotationDegrees, boolean isFlipped) {
        this.a = isFlipped;
        this.b = rotationDegrees;
    }
}
