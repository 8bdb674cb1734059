package unnamed;

// Stand-in for a Compose pointer/press position under its short name: a is the packed Offset.
public final class fw1 {
    public final long a;

    public fw1(long a) {
        this.a = a;
    }
}
