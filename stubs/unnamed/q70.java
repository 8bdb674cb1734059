package unnamed;

// Stand-in for Compose's velocity DataPointAtTime under its short name: a is the time, b the value.
public final class q70 {
    public long a;
    public float b;
}
