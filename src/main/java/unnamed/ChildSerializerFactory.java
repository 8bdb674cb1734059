/*
 * Builds the map serializer that a RestoidMetadata property asks for: both maps have string keys,
 * and kind chooses the value type.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * RestoidMetadata's lazy property serializers: 1 is apps (package name to AppMetadata), 2 customDirectories
 * (path to name).
 */
public final class ChildSerializerFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ChildSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 1 gives AppMetadata values; any other kind, 2 included, gives string values.
        if (kind == 1) {
            return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), AppMetadataSerializer.INSTANCE);
        }
        return BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
