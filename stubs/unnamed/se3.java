package unnamed;

// Stand-in for Compose's Velocity.times under its short name: f(scalar, velocity) scales both packed float halves.
public final class se3 {
    public static long f(float scalar, long velocity) {
        float x = Float.intBitsToFloat((int) (velocity >> 32)) * scalar;
        float y = Float.intBitsToFloat((int) velocity) * scalar;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
