/*
 * Converts RestoidMetadata to and from kotlinx serialization formats by hand. It uses a class
 * descriptor with two elements, apps and customDirectories. The element serializers come from
 * RestoidMetadata.childSerializers, so indices 0 and 1 here must match that array's order.
 * Decoding records which elements appeared in a bit mask and passes the mask to the
 * RestoidMetadata constructor along with the decoded maps.
 */
package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * RestoidMetadata's serializer, written out as the serialization plugin generates it: apps is required,
 * customDirectories is left out while empty.
 */
public final class RestoidMetadataSerializer implements KSerializer<RestoidMetadata>, h81<RestoidMetadata> {
    public static final RestoidMetadataSerializer INSTANCE = new RestoidMetadataSerializer();

    private final SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildClassSerialDescriptor(
            "unnamed.RestoidMetadata", new SerialDescriptor[0], builder -> {
                // The false flag marks apps as not optional in the descriptor.
                builder.element("apps", child(0).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
                // The true flag lets input leave customDirectories out.
                builder.element("customDirectories", child(1).getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), true);
                return kotlin.Unit.INSTANCE;
            });

    /**
     * Resolves the lazily held child serializer each time it is called, at index 0 for apps and 1
     * for customDirectories.
     */
    private static KSerializer child(int index) {
        return (KSerializer) RestoidMetadata.childSerializers[index].getValue();
    }

    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RestoidMetadata value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, child(0), value.apps);
        // shouldEncodeElementDefault lets a format that is set to encode defaults still write the
        // empty map.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !value.customDirectories.isEmpty()) {
            output.encodeSerializableElement(descriptor, 1, child(1), value.customDirectories);
        }
        output.endStructure(descriptor);
    }

    @Override
    public RestoidMetadata deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit 0 means apps was read and bit 1 means customDirectories was read. For example, input
        // holding only apps ends with seen = 1 and customDirectories still null.
        int seen = 0;
        Map apps = null;
        Map customDirectories = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                apps = (Map) input.decodeSerializableElement(descriptor, 0, child(0), apps);
                seen |= 1;
            } else if (index == 1) {
                customDirectories = (Map) input.decodeSerializableElement(descriptor, 1, child(1), customDirectories);
                seen |= 2;
            } else {
                // Any index other than 0, 1 or DECODE_DONE fails the whole decode.
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor receives the mask alongside values that may still be null.
        return new RestoidMetadata(seen, apps, customDirectories);
    }
}
