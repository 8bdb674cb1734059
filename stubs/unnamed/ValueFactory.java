package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

// Stand-in for an R8-merged lazy initializer (kotlin Function0); kind 26 makes the preferences' Json
// (unknown keys ignored, as the app's other Json readers do).
public final class ValueFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind gives this Json here; kind is never read.
     */
    @Override
    public Object invoke() {
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
    }
}
