/*
 * Holds a schedule's three run conditions and converts them to and from a flat JSON object of
 * booleans. ScheduleScope.schedule turns them into WorkManager Constraints, where
 * requiresUnmeteredNetwork chooses between an unmetered network and no network requirement at all.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** When a schedule may run: the WorkManager constraints of its periodic work. */
data class ScheduleFilters(
    @JvmField val requiresCharging: Boolean = false,
    @JvmField val requiresUnmeteredNetwork: Boolean = false,
    @JvmField val requiresBatteryNotLow: Boolean = false,
) {
    /**
     * The keys match the property names, which is what fromJson reads back.
     */
    fun toJson(): JsonElement = buildJsonObject {
        put("requiresCharging", JsonPrimitive(requiresCharging))
        put("requiresUnmeteredNetwork", JsonPrimitive(requiresUnmeteredNetwork))
        put("requiresBatteryNotLow", JsonPrimitive(requiresBatteryNotLow))
    }

    /**
     * Worked mask for copy: mask 6 with charging true keeps both the network and battery flags
     * from filters and sets requiresCharging to true, while mask 0 takes all three arguments.
     */
    companion object {
        @JvmStatic
        fun fromJson(json: JsonElement) = ScheduleFilters(
            json.bool("requiresCharging"), json.bool("requiresUnmeteredNetwork"), json.bool("requiresBatteryNotLow"),
        )

        /** Kotlin's copy$default as the setters call it: a set mask bit keeps the field. */
        @JvmStatic
        fun copy(filters: ScheduleFilters, charging: Boolean, unmetered: Boolean, batteryNotLow: Boolean, mask: Int) =
            ScheduleFilters(
                if (mask and 1 != 0) filters.requiresCharging else charging,
                if (mask and 2 != 0) filters.requiresUnmeteredNetwork else unmetered,
                if (mask and 4 != 0) filters.requiresBatteryNotLow else batteryNotLow,
            )
    }
}
