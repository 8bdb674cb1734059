package unnamed;

// Stand-in for kotlin.sequences.Sequence under its short name.
public interface cq2<T> extends kotlin.sequences.Sequence<T> {
}
