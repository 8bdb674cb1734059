package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

// Stand-in for a kotlinx.serialization.json.Json instance as the app's stores call it: encode is encodeToString,
// decode is decodeFromString. Unknown keys are ignored.
public final class JsonFormat {
    public final Json json = kotlinx.serialization.json.JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    });

    public String encode(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decode(DeserializationStrategy serializer, String text) {
        return json.decodeFromString(serializer, text);
    }
}
