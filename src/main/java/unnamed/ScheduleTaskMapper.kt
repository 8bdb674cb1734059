/*
 * Holds seven on/off flags and converts them to and from a JSON object with one boolean member per
 * flag. The companion's serializer wraps that pair so that maps of these values, such as the
 * per-app backup types SettingsLoadTask decodes, can be read from a string.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Which parts of an app a backup takes (TaskFlags in TaskRunner). The editors hold it as it is; build() and
 * toTaskFlags() give the value a request or a schedule stores, which is the same immutable value.
 */
data class ScheduleTaskMapper(
    @JvmField val apk: Boolean,
    @JvmField val data: Boolean,
    @JvmField val deviceProtectedData: Boolean,
    @JvmField val externalData: Boolean,
    @JvmField val obb: Boolean,
    @JvmField val media: Boolean,
    @JvmField val permissions: Boolean,
) {
    fun build(): ScheduleTaskMapper = this

    fun toTaskFlags(): ScheduleTaskMapper = this

    /**
     * True when at least one of the seven flags is set, and false only when all seven are false.
     */
    val any: Boolean get() = apk || data || deviceProtectedData || externalData || obb || media || permissions

    /**
     * The member names written here must match the ones fromJson reads, or a round trip would lose
     * that flag.
     */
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
        @JvmStatic
        fun fromJson(json: JsonElement) = ScheduleTaskMapper(
            json.bool("apk"), json.bool("data"), json.bool("deviceProtectedData"), json.bool("externalData"),
            json.bool("obb"), json.bool("media"), json.bool("permissions"),
        )

        /**
         * Created once with the companion and returned by serializer(), so every caller shares
         * this one instance.
         */
        private val serializer = JsonValueSerializer(ScheduleTaskMapper::toJson, ::fromJson)

        fun serializer(): JsonValueSerializer<ScheduleTaskMapper> = serializer
    }
}
