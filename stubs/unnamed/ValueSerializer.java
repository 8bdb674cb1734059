package unnamed;

// Stand-in for kotlinx.serialization.KSerializer under a descriptive name.
public interface ValueSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
