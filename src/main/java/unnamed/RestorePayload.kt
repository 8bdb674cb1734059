/*
 * Carries everything one restore needs and converts it to JSON and back. JsonValueSerializer uses
 * the pair to store the payload as a single JSON value. optionsOf lets per-app options override
 * the shared ones.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * One restore: the snapshot, the apps
 * with their parts ([perApp], else [options]), whether older versions may replace newer installed ones, and
 * the custom directories.
 */
data class RestorePayload(
    @JvmField val repoKey: String,
    @JvmField val snapshotId: String,
    @JvmField val options: RestoreOptions,
    @JvmField val allowDowngrade: Boolean,
    @JvmField val apps: List<AppEntry>,
    @JvmField val perApp: Map<String, RestoreOptions>,
    @JvmField val directories: List<String>,
) {
    /**
     * A package with no perApp entry falls back to options. For example, perApp holding only com.a
     * gives com.b the shared options.
     */
    fun optionsOf(packageName: String): RestoreOptions = perApp[packageName] ?: options

    fun toJson(): JsonElement = buildJsonObject {
        put("repoKey", JsonPrimitive(repoKey))
        put("snapshotId", JsonPrimitive(snapshotId))
        put("options", options.toJson())
        put("allowDowngrade", JsonPrimitive(allowDowngrade))
        // Apps are written as an object mapping package name to label. associate keeps the last
        // label when a package repeats, so duplicate packages collapse to one entry.
        put("apps", JsonObject(apps.associate { it.packageName to JsonPrimitive(it.label) }))
        put("perApp", JsonObject(perApp.mapValues { it.value.toJson() }))
        put("directories", stringsJson(directories))
    }

    companion object {
        /**
         * A null from string for repoKey or snapshotId throws here. Every apps value must be a
         * JSON primitive, or the cast fails.
         */
        @JvmStatic
        fun fromJson(json: JsonElement) = RestorePayload(
            json.string("repoKey")!!,
            json.string("snapshotId")!!,
            RestoreOptions.fromJson(json.jsonObject.getValue("options")),
            json.bool("allowDowngrade"),
            json.objects("apps").map { AppEntry(it.key, (it.value as JsonPrimitive).content) },
            json.objects("perApp").mapValues { RestoreOptions.fromJson(it.value) },
            json.strings("directories"),
        )

        /**
         * Created once with the companion and shared by every serializer() call.
         */
        private val serializer = JsonValueSerializer(RestorePayload::toJson, ::fromJson)

        fun serializer(): JsonValueSerializer<RestorePayload> = serializer
    }
}
