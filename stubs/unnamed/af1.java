package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Stand-in for kotlinx.serialization's LinkedHashMapSerializer under its short name. TaskRunner passes only the value
// serializer, so the keys are strings (the one map it writes is package name to backup parts).
public final class af1 implements KSerializer<Object> {
    public final KSerializer<Object> map;

    public af1(KSerializer valueSerializer) {
        this.map = (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(
                kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
                valueSerializer);
    }

    @Override public SerialDescriptor getDescriptor() { return map.getDescriptor(); }
    @Override public void serialize(Encoder encoder, Object value) { map.serialize(encoder, value); }
    @Override public Object deserialize(Decoder decoder) { return map.deserialize(decoder); }
}
