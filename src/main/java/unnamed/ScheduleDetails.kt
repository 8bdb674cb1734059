/*
 * Describes one scheduled run as plain data and converts it to and from a kotlinx JSON object.
 * toJson writes each field under a key equal to its property name, nesting
 * ScheduleTaskMapper.toJson for defaultParts and for each value of parts. fromJson reads the same
 * keys back in constructor order. ScheduleRecord nests this object under "details", so a key
 * renamed in one method must be renamed in the other, or stored schedules no longer load.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * What a scheduled run does: the apps ([backupApps], [packages] with their [parts], else [defaultParts]), the
 * custom [directories], then the maintenance steps and keep rules.
 */
data class ScheduleDetails(
    @JvmField val backupApps: Boolean,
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
) {
    /**
     * The result is one JsonObject with fourteen entries: lists go through stringsJson, and the
     * keep counts become JSON numbers, e.g. keepDaily 7 is written as "keepDaily": 7.
     */
    fun toJson(): JsonElement = buildJsonObject {
        put("backupApps", JsonPrimitive(backupApps))
        put("defaultParts", defaultParts.toJson())
        put("packages", stringsJson(packages))
        // mapValues keeps every package key and its iteration order and replaces only the mapper
        // with its JSON form.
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
    }

    companion object {
        /**
         * defaultParts is read with getValue, which throws NoSuchElementException when the key is
         * absent, and jsonObject throws when the element is not an object; ScheduleRepository.load
         * turns such a throw into an empty list.
         */
        @JvmStatic
        fun fromJson(json: JsonElement) = ScheduleDetails(
            json.bool("backupApps"),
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
        )
    }
}
