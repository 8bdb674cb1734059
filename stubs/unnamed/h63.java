package unnamed;

// Stand-in for Compose's TextPreparedSelectionState under its short name: a is the cached x for vertical moves.
public final class h63 {
    public Float a;
}
