package unnamed;

// Stand-in for Compose's MutableState under its short name.
public interface fq1<T> extends lx2<T> {
    void setValue(T value);
}
