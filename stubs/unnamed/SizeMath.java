package unnamed;

// Stand-in for Compose's CornerRadius.shrink: withWidth(value, radius) takes value off both packed radii, down to 0.
public abstract class SizeMath {
    public static long withWidth(float value, long cornerRadius) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
