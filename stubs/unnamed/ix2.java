package unnamed;

// Stand-in for a merged class picked by kind; kind 6 is the emoji2 flatbuffers Utf8Safe, f is Utf8.DEFAULT.
public final class ix2 {
    public static ix2 f;
    public final int kind;

    public ix2(int kind) {
        this.kind = kind;
    }
}
