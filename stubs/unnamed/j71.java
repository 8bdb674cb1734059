package unnamed;

// Stand-in for kotlinx.serialization.json.Json under its short name (abstract there, so held).
public final class j71 implements r61 {
    public final kotlinx.serialization.json.Json json;

    public j71(kotlinx.serialization.json.Json json) {
        this.json = json;
    }

    @Override
    public String b(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
