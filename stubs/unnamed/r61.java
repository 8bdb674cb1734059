package unnamed;

// Stand-in for kotlinx.serialization.StringFormat under its short name: b(serializer, value) is encodeToString.
public interface r61 {
    String b(kotlinx.serialization.SerializationStrategy serializer, Object value);
}
