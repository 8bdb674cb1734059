/*
 * Carries one run-tasks job: backup choices, the unlock, forget, prune and check switches, and the
 * keep counts. It converts the job to JSON and back for JsonValueSerializer. Key names equal
 * property names, and fromJson reads them back in constructor order.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * One run of "run tasks": the repository, the backup of apps and directories, then the maintenance steps.
 * [backup] says whether to back up at all; [parts] holds the per-app parts, [defaultParts] the rest.
 */
data class RunTasksPayload(
    @JvmField val repoKey: String,
    @JvmField val backup: Boolean,
    @JvmField val defaultParts: ScheduleTaskMapper,
    @JvmField val packages: List<String>,
    @JvmField val parts: Map<String, ScheduleTaskMapper>,
    @JvmField val directories: List<String>,
    @JvmField val unlock: Boolean,
    @JvmField val forget: Boolean,
    @JvmField val prune: Boolean,
    @JvmField val check: Boolean,
    @JvmField val readData: Boolean,
    @JvmField val keepLast: Int,
    @JvmField val keepDaily: Int,
    @JvmField val keepWeekly: Int,
    @JvmField val keepMonthly: Int,
    @JvmField val scheduleName: String?,
) {
    /**
     * A package without an entry in parts uses defaultParts. For example, parts holding only com.a
     * leaves com.b on the defaults.
     */
    fun partsOf(packageName: String): ScheduleTaskMapper = parts[packageName] ?: defaultParts

    fun toJson(): JsonElement = buildJsonObject {
        put("repoKey", JsonPrimitive(repoKey))
        put("backup", JsonPrimitive(backup))
        put("defaultParts", defaultParts.toJson())
        // Unlike the apps in RestorePayload, packages are stored as a plain string list without
        // labels.
        put("packages", stringsJson(packages))
        put("parts", JsonObject(parts.mapValues { it.value.toJson() }))
        put("directories", stringsJson(directories))
        put("unlock", JsonPrimitive(unlock))
        put("forget", JsonPrimitive(forget))
        put("prune", JsonPrimitive(prune))
        put("check", JsonPrimitive(check))
        put("readData", JsonPrimitive(readData))
        put("keepLast", JsonPrimitive(keepLast))
        put("keepDaily", JsonPrimitive(keepDaily))
        put("keepWeekly", JsonPrimitive(keepWeekly))
        put("keepMonthly", JsonPrimitive(keepMonthly))
        // A null scheduleName is written as JSON null, because JsonPrimitive of a null String
        // gives JsonNull.
        put("scheduleName", JsonPrimitive(scheduleName))
    }

    companion object {
        /**
         * repoKey is required, and a null there throws; scheduleName may stay null. The many
         * Boolean and Int arguments must keep constructor order, since a swap would still
         * type-check.
         */
        @JvmStatic
        fun fromJson(json: JsonElement) = RunTasksPayload(
            json.string("repoKey")!!,
            json.bool("backup"),
            ScheduleTaskMapper.fromJson(json.jsonObject.getValue("defaultParts")),
            json.strings("packages"),
            json.objects("parts").mapValues { ScheduleTaskMapper.fromJson(it.value) },
            json.strings("directories"),
            json.bool("unlock"),
            json.bool("forget"),
            json.bool("prune"),
            json.bool("check"),
            json.bool("readData"),
            json.int("keepLast"),
            json.int("keepDaily"),
            json.int("keepWeekly"),
            json.int("keepMonthly"),
            json.string("scheduleName"),
        )

        /**
         * Created once with the companion and shared by every serializer() call.
         */
        private val serializer = JsonValueSerializer(RunTasksPayload::toJson, ::fromJson)

        fun serializer(): JsonValueSerializer<RunTasksPayload> = serializer
    }
}
