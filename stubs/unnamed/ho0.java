package unnamed;

// Stand-in for Compose's Key(nativeKeyCode) under its short name: the key code in the high 32 bits.
public final class ho0 {
    public static long b(int keyCode) {
        return (long) keyCode << 32;
    }
}
