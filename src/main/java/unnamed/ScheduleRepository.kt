/*
 * Keeps each repository's schedules as one JSON array string under that key in a private
 * preferences file.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray

/**
 * The saved schedules, one list per restic repository id (ProfileEntry.resticId), kept as JSON in the
 * "schedules" preferences. The schedules list listens to [preferences].
 */
class ScheduleRepository(context: Context) {
    @JvmField
    val preferences = context.getSharedPreferences("schedules", 0)

    fun load(key: String?): List<ScheduleRecord> {
        val text = key?.let { preferences.getString(it, null) } ?: return emptyList()
        // Any failure while parsing, from invalid JSON to a single malformed record, makes the
        // whole list read as empty instead of partly loaded.
        return runCatching { Json.parseToJsonElement(text).jsonArray.map { ScheduleRecord.fromJson(it) } }.getOrDefault(emptyList())
    }

    fun save(key: String, schedules: List<ScheduleRecord>) {
        // commit writes synchronously, so a load right after save sees the new list.
        preferences.edit().putString(key, JsonArray(schedules.map { it.toJson() }).toString()).commit()
    }
}
