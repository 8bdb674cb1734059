package unnamed;

// Stand-in for kotlin.Lazy under its short name; of() hands on to a real one.
public interface ra1<T> extends kotlin.Lazy<T> {
    static <T> ra1<T> of(kotlin.Lazy<T> lazy) {
        return new ra1<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
