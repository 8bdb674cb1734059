package unnamed;

// Stand-in for a value mapping function: map is apply.
public interface Mapper {
    Object map(Object value);
}
