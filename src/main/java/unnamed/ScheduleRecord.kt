/*
 * Pairs a schedule's details and run conditions with its id, name, interval, last-run time and
 * flags. It converts the whole record to and from the JSON object that ScheduleRepository keeps in
 * an array, with ScheduleDetails under "details" and ScheduleFilters under "conditions".
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long

/**
 * A saved schedule: it runs [details] every [hours] hours while [conditions] hold, if [enabled].
 * ScheduleWorker stamps [lastRun] after a run and clears [lastRunFailed].
 */
data class ScheduleRecord @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val hours: Int,
    @JvmField val details: ScheduleDetails,
    @JvmField val conditions: ScheduleFilters,
    @JvmField val lastRun: Long,
    @JvmField val enabled: Boolean,
    @JvmField val lastRunFailed: Boolean = false,
) {
    /**
     * lastRun is written as a JSON number of epoch milliseconds, and 0 gives hour -1 in the form
     * and the list row.
     */
    fun toJson(): JsonElement = buildJsonObject {
        put("id", JsonPrimitive(id))
        put("name", JsonPrimitive(name))
        put("hours", JsonPrimitive(hours))
        put("details", details.toJson())
        put("conditions", conditions.toJson())
        put("lastRun", JsonPrimitive(lastRun))
        put("enabled", JsonPrimitive(enabled))
        put("lastRunFailed", JsonPrimitive(lastRunFailed))
    }

    companion object {
        /**
         * id is required: a missing or null id throws through !!, and ScheduleRepository.load then
         * drops the whole list. A missing or non-primitive lastRun reads as 0, and a missing name
         * reads as an empty string.
         */
        @JvmStatic
        fun fromJson(json: JsonElement) = ScheduleRecord(
            json.string("id")!!,
            json.string("name") ?: "",
            json.int("hours"),
            ScheduleDetails.fromJson(json.jsonObject.getValue("details")),
            ScheduleFilters.fromJson(json.jsonObject.getValue("conditions")),
            (json.jsonObject["lastRun"] as? JsonPrimitive)?.long ?: 0L,
            json.bool("enabled", true),
            json.bool("lastRunFailed"),
        )
    }
}
