package unnamed;

// Stand-in for kotlinx.serialization.KSerializer under its short name.
public interface h81<T> extends kotlinx.serialization.KSerializer<T> {
}
