/*
 * Holds the seven part switches of a restore and round-trips them through a JSON object whose keys
 * are the property names.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** Which parts of an app a restore writes back (RestoreFlags in TaskRunner). */
data class RestoreOptions(
    @JvmField val apk: Boolean,
    @JvmField val data: Boolean,
    @JvmField val deviceProtectedData: Boolean,
    @JvmField val externalData: Boolean,
    @JvmField val obb: Boolean,
    @JvmField val media: Boolean,
    @JvmField val permissions: Boolean,
) {
    fun toJson(): JsonElement = buildJsonObject {
        put("apk", JsonPrimitive(apk))
        put("data", JsonPrimitive(data))
        put("deviceProtectedData", JsonPrimitive(deviceProtectedData))
        put("externalData", JsonPrimitive(externalData))
        put("obb", JsonPrimitive(obb))
        put("media", JsonPrimitive(media))
        put("permissions", JsonPrimitive(permissions))
    }

    companion object {
        /**
         * The arguments must stay in constructor order. All seven are Booleans, so a swapped pair
         * would still build and would silently restore the wrong parts.
         */
        @JvmStatic
        fun fromJson(json: JsonElement) = RestoreOptions(
            json.bool("apk"), json.bool("data"), json.bool("deviceProtectedData"), json.bool("externalData"),
            json.bool("obb"), json.bool("media"), json.bool("permissions"),
        )
    }
}
