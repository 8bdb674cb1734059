package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Stand-in for the generated $serializer of an unknown @Serializable model (only SerializerCompanion names it).
// The model's properties are unknown, so only its descriptor is given.
public final class ModelSerializer implements h81<Object> {
    public static final ModelSerializer INSTANCE = new ModelSerializer();

    private final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt
            .buildClassSerialDescriptor("Model", new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        throw new UnsupportedOperationException("unknown model");
    }

    @Override
    public Object deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("unknown model");
    }
}
