/*
 * Holds one app's record from the backup metadata and reads and writes it with a hand-built
 * serializer that keeps the property names as keys. A key that is absent falls back to the
 * constructor default. A null name or version is left out of the output rather than written as
 * null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * One app in restoid.json: its name and version when backed up, the backup's size, the paths it holds and the
 * runtime permissions it had been granted.
 */
data class AppMetadata(
    val appName: String? = null,
    val versionName: String? = null,
    val versionCode: Long = 0,
    val backupSize: Long = 0,
    val backedUpItems: List<String> = emptyList(),
    val permissions: List<String> = emptyList(),
) {
    companion object {
        /**
         * Lets callers reach the serializer as AppMetadata.serializer(), as they would for a class
         * the plugin serializes.
         */
        fun serializer(): KSerializer<AppMetadata> = AppMetadataSerializer
    }
}

/** AppMetadata's serializer, written out as the serialization plugin would generate it. */
object AppMetadataSerializer : KSerializer<AppMetadata> {
    /**
     * One List<String> serializer serves both list elements, 4 and 5.
     */
    private val items = ListSerializer(String.serializer())

    /**
     * The element order fixes the indexes that serialize and deserialize use, from appName at 0 to
     * permissions at 5, so moving an element means changing both methods. Every element is
     * optional, so a record missing any key still decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.AppMetadata") {
        element("appName", String.serializer().descriptor, isOptional = true)
        element("versionName", String.serializer().descriptor, isOptional = true)
        element("versionCode", Long.serializer().descriptor, isOptional = true)
        element("backupSize", Long.serializer().descriptor, isOptional = true)
        element("backedUpItems", items.descriptor, isOptional = true)
        element("permissions", items.descriptor, isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: AppMetadata) = encoder.encodeStructure(descriptor) {
        // The name and version are written only when they are not null, so reading the record back
        // leaves the default null in place.
        value.appName?.let { encodeStringElement(descriptor, 0, it) }
        value.versionName?.let { encodeStringElement(descriptor, 1, it) }
        // The numbers and lists are always written, zeros and empty lists included.
        encodeLongElement(descriptor, 2, value.versionCode)
        encodeLongElement(descriptor, 3, value.backupSize)
        encodeSerializableElement(descriptor, 4, items, value.backedUpItems)
        encodeSerializableElement(descriptor, 5, items, value.permissions)
    }

    override fun deserialize(decoder: Decoder): AppMetadata = decoder.decodeStructure(descriptor) {
        // Starts from the defaults and replaces one field per key read, so keys may come in any
        // order; {"appName":"Maps","backupSize":42} gives versionName null, versionCode 0,
        // backupSize 42 and empty lists.
        var result = AppMetadata()
        while (true) {
            result = when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> result.copy(appName = decodeStringElement(descriptor, 0))
                1 -> result.copy(versionName = decodeStringElement(descriptor, 1))
                2 -> result.copy(versionCode = decodeLongElement(descriptor, 2))
                3 -> result.copy(backupSize = decodeLongElement(descriptor, 3))
                4 -> result.copy(backedUpItems = decodeSerializableElement(descriptor, 4, items))
                5 -> result.copy(permissions = decodeSerializableElement(descriptor, 5, items))
                else -> error("Unexpected index $index")
            }
        }
        result
    }
}
