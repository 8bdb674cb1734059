package unnamed;

// Stand-in for an unnamed Compose state under its short name: a holds the g02, b the float value.
public final class v43 {
    public final g02 a;
    public float b;

    public v43(g02 a, float b) {
        this.a = a;
        this.b = b;
    }
}
