package unnamed;

// Stand-in for Compose's State under a descriptive name (lx2 is the same).
public interface StateSource<T> extends lx2<T> {
}
