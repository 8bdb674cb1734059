package unnamed;

// Stand-in for Compose's State under its short name.
public interface lx2<T> {
    T getValue();
}
