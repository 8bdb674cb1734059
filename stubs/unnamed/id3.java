package unnamed;

// Stand-in for OkHttp's Util under its short name: a is EMPTY_BYTE_ARRAY.
public abstract class id3 {
    public static final byte[] a = new byte[0];
}
