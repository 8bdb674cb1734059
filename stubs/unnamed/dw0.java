package unnamed;

// Stand-in for Compose's DefaultShadowColor (Color.Black, packed) under its short name.
public abstract class dw0 {
    public static final long a = 0xFF000000L << 32;
}
