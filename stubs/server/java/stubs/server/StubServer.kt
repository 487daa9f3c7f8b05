// Stand-in for the app's REST backend (its maker's server can't be had): a small working server on 127.0.0.1.
package stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * The app's server, in memory: it answers every path the app's Retrofit services name (see
 * [Routes]), stores what it is sent in [store] and computes its answers, each wrapped as the app's
 * BaseResponse {success, message, data, timestamp}. Every path but [Routes.SIGN_IN] and the
 * uploaded files needs the AUTH-TOKEN header of a session the sign-in gave out (else 401).
 *
 *     val server = StubServer().start()   // listens on 127.0.0.1, a free port
 *     server.baseUrl                      // "http://127.0.0.1:<port>/", the app's base-URL setting
 *
 * The data file (stubs/server/data.json) holds the business, its users and settings.
 */
class StubServer(dataFile: File = File(DATA_FILE)) {
    val store = Store(dataFile)
    private val routes = Routes(this)
    private val web = MockWebServer()

    lateinit var baseUrl: String
        private set

    fun start(): StubServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        // MockWebServer logs every request at INFO
        Logger.getLogger(MockWebServer::class.java.name).level = Level.WARNING
        web.start(InetAddress.getByName("127.0.0.1"), 0)
        baseUrl = "http://127.0.0.1:${web.port}/"
        return this
    }

    fun shutdown() = web.shutdown()

    /** The URL the server serves an uploaded file under. */
    fun fileUrl(id: String): String = "${baseUrl}files/$id/${store.files.getValue(id).name}"

    private fun answer(recorded: RecordedRequest): MockResponse = synchronized(store) {
        val request = parse(recorded)
        if (request.path.startsWith("files/")) return serveFile(request.path)
        val handler = routes.find(request.method, request.path)
            ?: return reply(Reply(404, false, "No such endpoint: ${request.method} ${request.path}", null))
        val user = request.headers["AUTH-TOKEN"]?.let { store.sessions[it] }?.let { store.user(it) }
        if (user == null && request.path != Routes.SIGN_IN) {
            return reply(Reply(401, false, "Your session has expired. Please sign in again.", null))
        }
        val reply = try {
            handler(Call(request, user ?: JsonObject(), this))
        } catch (e: BadRequest) {
            Reply(400, false, e.message, null)
        }
        reply(reply)
    }

    private fun reply(reply: Reply): MockResponse {
        val body = JsonObject().apply {
            addProperty("success", reply.success)
            addProperty("message", reply.message)
            add("data", reply.data)
            addProperty("timestamp", store.clock)
        }
        return MockResponse().setResponseCode(reply.code)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(GSON.toJson(body))
    }

    private fun serveFile(path: String): MockResponse {
        val upload = store.files[path.split('/').getOrNull(1)] ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", upload.contentType ?: "application/octet-stream")
            .setBody(Buffer().write(upload.bytes))
    }

    /** Keeps an uploaded file and gives its id. */
    fun keep(upload: Upload): String = UUID.randomUUID().toString().also { store.files[it] = upload }

    private fun parse(recorded: RecordedRequest): Request {
        val url = recorded.requestUrl!!
        val query = url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
        val fields = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, Upload>()
        val type = recorded.getHeader("Content-Type")?.toMediaTypeOrNull()
        val body = recorded.body
        when {
            type == null -> Unit
            type.type == "multipart" -> MultipartReader(body, type.parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: continue
                    val name = dispositionParam(disposition, "name") ?: continue
                    val fileName = dispositionParam(disposition, "filename")
                    if (fileName == null) {
                        fields[name] = part.body.readUtf8()
                    } else {
                        files[name] = Upload(fileName, part.headers["Content-Type"], part.body.readByteArray())
                    }
                }
            }
            type.subtype == "x-www-form-urlencoded" -> body.readUtf8().split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
                fields[k] = v
            }
            type.subtype == "json" -> JsonParser.parseString(body.readUtf8()).asJsonObject.entrySet().forEach { (k, v) ->
                fields[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        }
        return Request(recorded.method ?: "GET", url.encodedPath.removePrefix("/"), query, recorded.headers, fields, files)
    }

    private fun dispositionParam(disposition: String, param: String): String? =
        Regex("""(?:^|;)\s*$param="([^"]*)"""").find(disposition)?.groupValues?.get(1)

    companion object {
        const val DATA_FILE = "stubs/server/data.json"
        private val GSON = GsonBuilder().serializeNulls().create()
    }
}

/** One request: its path (no leading slash), query, headers, form or multipart fields and file parts. */
class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Headers,
    val fields: Map<String, String>,
    val files: Map<String, Upload>,
)

/** A request as a handler sees it: with the signed-in user and the server. */
class Call(val request: Request, val user: JsonObject, val server: StubServer) {
    val store get() = server.store
    val fields get() = request.fields

    /** The stamp a sync sends back (query lastTimestamp); 0 = everything. */
    val since: Long get() = request.query["lastTimestamp"]?.toLongOrNull() ?: 0L

    fun field(name: String): String? = request.fields[name]

    fun required(name: String): String = field(name)?.takeIf { it.isNotBlank() } ?: throw BadRequest("$name is required")

    fun id(name: String = "id"): Long = required(name).toDoubleOrNull()?.toLong() ?: throw BadRequest("$name must be a number")

    /**
     * The sent fields (but [except]) as record values, an empty text as null; each file part is
     * kept and its field set to the file's URL.
     */
    fun values(vararg except: String): JsonObject = JsonObject().apply {
        request.fields.forEach { (k, v) -> if (k !in except) add(k, toJson(v.ifEmpty { null })) }
        request.files.forEach { (k, upload) -> if (k !in except) addProperty(k, server.fileUrl(server.keep(upload))) }
    }
}

/** What a handler answers: the HTTP code and the BaseResponse fields but the timestamp. */
class Reply(val code: Int, val success: Boolean, val message: String?, val data: JsonElement?)

fun ok(data: JsonElement?, message: String? = null) = Reply(200, true, message, data)

/** A refusal the app shows: success false with the reason. */
fun refuse(message: String) = Reply(200, false, message, null)

class BadRequest(message: String) : Exception(message)
