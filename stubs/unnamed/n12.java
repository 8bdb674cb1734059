package unnamed;

// Stand-in for kotlin.Pair under its short name (kotlin.Pair is final, so this holds the two values itself).
public final class n12 {
    public final Object first;
    public final Object second;

    public n12(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair toPair() {
        return new kotlin.Pair(this.first, this.second);
    }
}
