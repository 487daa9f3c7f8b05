// Stand-in for the app's REST backend (its maker's server can't be had): the server's in-memory store.
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the server holds, in memory: one business, its users and settings (loaded from the data
 * file), and a table per kind of record the app sends. Every change is stamped by [tick]; a sync
 * returns what changed after the stamp the app sends back (the `timestamp` of the last answer).
 */
class Store(dataFile: File) {
    /** The stamp of the latest change: epoch milliseconds, strictly increasing. */
    var clock = 0L
        private set

    private val tables = HashMap<String, Table>()

    /** AUTH-TOKEN -> user id. */
    val sessions = HashMap<String, Long>()

    /** Uploaded files by id, served back under files/<id>/<name>. */
    val files = LinkedHashMap<String, Upload>()

    val business: JsonObject

    /** The app-wide key/value settings (app/settings). */
    val appSettings: JsonObject

    init {
        val data = JsonParser.parseString(dataFile.readText()).asJsonObject
        business = data.getAsJsonObject("business")
        appSettings = data.getAsJsonObject("appSettings")
        val users = table(USER)
        data.getAsJsonArray("users").forEach { users.insert(it.asJsonObject.deepCopy()) }
        val settings = table(SETTING)
        data.getAsJsonObject("settings").entrySet().forEach { (group, values) ->
            values.asJsonObject.entrySet().forEach { (key, value) ->
                settings.insert(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("group", group)
                    // JSON-valued settings (field lists, headings) are stored as the text the app parses
                    addProperty("value", if (value.isJsonPrimitive) value.asString else value.toString())
                })
            }
        }
        data.getAsJsonObject("records")?.entrySet()?.forEach { (name, rows) ->
            rows.asJsonArray.forEach { table(name).insert(it.asJsonObject.deepCopy()) }
        }
    }

    fun tick(): Long {
        clock = maxOf(System.currentTimeMillis(), clock + 1)
        return clock
    }

    fun table(name: String): Table = tables.getOrPut(name) { Table(this) }

    fun businessId(): Long = business.get("id").asLong

    fun user(id: Long): JsonObject? = table(USER).get(id)

    /** The settings row of [group]/[key], or null. */
    fun setting(group: String, key: String): JsonObject? =
        table(SETTING).all().firstOrNull { it.str("group") == group && it.str("key") == key }

    companion object {
        const val USER = "user"
        const val SETTING = "setting"

        private val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        fun date(millis: Long): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(Date(millis))
    }
}

/** Rows of one kind, by id. Removed ids are remembered with the stamp of their removal. */
class Table(private val store: Store) {
    private val rows = LinkedHashMap<Long, JsonObject>()
    private val stamps = HashMap<Long, Long>()
    private val removed = LinkedHashMap<Long, Long>()
    private var nextId = 1L

    fun all(): List<JsonObject> = rows.values.toList()

    fun get(id: Long?): JsonObject? = id?.let { rows[it] }

    /** Adds a row: the server assigns the id (unless the data file gives one) and the dates. */
    fun insert(values: JsonObject): JsonObject {
        val stamp = store.tick()
        val id = values.get("id")?.takeUnless { it.isJsonNull }?.asLong ?: nextId
        nextId = maxOf(nextId, id + 1)
        val row = JsonObject()
        row.addProperty("id", id)
        values.entrySet().forEach { (k, v) -> if (k != "id") row.add(k, v) }
        if (!row.has("businessId")) row.addProperty("businessId", store.businessId())
        if (!row.has("isDeleted")) row.addProperty("isDeleted", 0)
        row.addProperty("createdAt", Store.date(stamp))
        row.addProperty("updatedAt", Store.date(stamp))
        rows[id] = row
        stamps[id] = stamp
        return row
    }

    /** Writes [values] over the row's fields; null when there is no such row. */
    fun update(id: Long?, values: JsonObject): JsonObject? {
        val row = get(id) ?: return null
        val stamp = store.tick()
        values.entrySet().forEach { (k, v) -> if (k != "id") row.add(k, v) }
        row.addProperty("updatedAt", Store.date(stamp))
        stamps[id!!] = stamp
        return row
    }

    /** Deletes the row; a later sync lists its id as removed. Null when there is no such row. */
    fun remove(id: Long?): JsonObject? {
        val row = id?.let { rows.remove(it) } ?: return null
        stamps.remove(id)
        removed[id] = store.tick()
        return row
    }

    fun changedSince(stamp: Long): List<JsonObject> = rows.filterKeys { stamps.getValue(it) > stamp }.values.toList()

    fun removedSince(stamp: Long): List<Long> = removed.filterValues { it > stamp }.keys.toList()
}

/** One uploaded file part. */
class Upload(val name: String, val contentType: String?, val bytes: ByteArray)

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.long(key: String): Long? = str(key)?.toDoubleOrNull()?.toLong()

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) -> add(k, toJson(v)) }
}

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Collection<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
    else -> JsonPrimitive(value.toString())
}
