/*
 * Turns a pair of plain functions into a kotlinx serializer by passing values through JsonElement.
 * It also adds the field readers those functions use to pull values out of a JsonObject, with
 * defaults where a field is absent.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The serializer of an app class written by hand (the build has no serialization plugin): the value goes
 * through a JsonElement, so it only works with Json, which is all the app uses.
 */
class JsonValueSerializer<T>(
    private val toJson: (T) -> JsonElement,
    private val fromJson: (JsonElement) -> T,
) : KSerializer<T>, h81<T> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * These casts throw ClassCastException under any format other than Json, because only Json's
     * encoder and decoder implement these interfaces.
     */
    override fun serialize(encoder: Encoder, value: T) = (encoder as JsonEncoder).encodeJsonElement(toJson(value))

    override fun deserialize(decoder: Decoder): T = fromJson((decoder as JsonDecoder).decodeJsonElement())
}

// Small readers and writers the hand-written serializers share.
internal fun JsonElement.bool(name: String, default: Boolean = false) =
    (jsonObject[name] as? JsonPrimitive)?.boolean ?: default

/**
 * A missing or non-primitive field gives the default. A primitive that is not a number throws, and
 * every reader here throws when the element itself is not an object.
 */
internal fun JsonElement.int(name: String, default: Int = 0) = (jsonObject[name] as? JsonPrimitive)?.int ?: default

/**
 * Only string primitives count, so a number or a JSON null gives null.
 */
internal fun JsonElement.string(name: String): String? =
    (jsonObject[name] as? JsonPrimitive)?.takeIf { it.isString }?.content

/**
 * An element that is not a primitive throws, and a JSON null element becomes the text null.
 */
internal fun JsonElement.strings(name: String): List<String> =
    (jsonObject[name] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()

internal fun JsonElement.objects(name: String): Map<String, JsonElement> = (jsonObject[name] as? JsonObject) ?: emptyMap()

internal fun stringsJson(values: List<String>) = JsonArray(values.map { JsonPrimitive(it) })
