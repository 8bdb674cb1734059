/*
 * Parses the JSON array that restic prints for its snapshot listing into Snapshot values, one per
 * array element, mapping short_id to shortId.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A restic snapshot as `restic snapshots --json` lists it. */
data class Snapshot(
    val id: String,
    val shortId: String,
    val time: String,
    val hostname: String,
    val paths: List<String>,
    val tags: List<String>,
) {
    companion object {
        fun parseList(json: String): List<Snapshot> =
            Json.parseToJsonElement(json).jsonArray.map { element ->
                val item = element.jsonObject
                // A missing field becomes an empty string, and texts turns a missing or non-array
                // field into an empty list, so partial entries still parse.
                fun text(name: String) = item[name]?.jsonPrimitive?.content ?: ""
                fun texts(name: String) = (item[name] as? JsonArray)?.map { it.jsonPrimitive.content } ?: emptyList()
                Snapshot(text("id"), text("short_id"), text("time"), text("hostname"), texts("paths"), texts("tags"))
            }
    }
}
