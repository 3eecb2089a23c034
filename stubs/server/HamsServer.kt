// Stand-in for the app's server, for local runs and tests: a small in-memory server that answers
// the app's REST paths and its event stream on 127.0.0.1. Nothing is stored on disk; a restart
// starts empty. This file holds the entry point, the HTTP plumbing and the JSON helpers.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory

/**
 * The server: `HamsServer.main(arrayOf("8080"))` from the command line, or
 * `HamsServer.start(0)` in a test, which returns the running server with its [port]; [stop] ends it.
 */
class HamsServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val store = Store()
    private val routes = Routes(store)

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun stop() {
        store.close()
        http.stop(0)
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        try {
            val reply = routes.dispatch(Request.read(ex))
            if (reply != Reply.STREAMED) reply.send(ex)
        } catch (e: HttpError) {
            Reply.error(e.status, e.code, e.message ?: e.code).send(ex)
        } catch (e: Exception) {
            System.err.println("hams-server: ${ex.requestMethod} ${ex.requestURI}: $e")
            runCatching { Reply.error(500, "INTERNAL", "internal error").send(ex) }
        } finally {
            ex.close()
        }
    }

    companion object {
        /** Starts a server on 127.0.0.1 at [port]; 0 takes any free port. */
        @JvmStatic
        fun start(port: Int): HamsServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64)
            val pool = Executors.newCachedThreadPool(ThreadFactory { r -> Thread(r, "hams-server").apply { isDaemon = true } })
            http.executor = pool
            val server = HamsServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: 0
            val server = start(port)
            println("listening on ${server.baseUrl}")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}

/** An error answered as `{"error": message, "code": code}` with [status]. */
class HttpError(val status: Int, val code: String, message: String) : RuntimeException(message)

fun fail(status: Int, code: String, message: String): Nothing = throw HttpError(status, code, message)

/** One incoming request, its body read whole. */
class Request(
    val ex: HttpExchange,
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val body: ByteArray,
) {
    /** Path parameters filled by the router, like `id` of `api/groups/{id}`. */
    val params = HashMap<String, String>()
    var session: Session? = null

    val id: String get() = params["id"] ?: fail(404, "NOT_FOUND", "not found")

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val cookies: Map<String, String> by lazy {
        ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.mapNotNull {
            val i = it.indexOf('=')
            if (i <= 0) null else it.substring(0, i).trim() to it.substring(i + 1).trim()
        }.toMap()
    }

    /** The body as a JSON object; an empty body reads as `{}`, anything else that is not an object is a 400. */
    val json: JsonObject by lazy {
        if (body.isEmpty()) JsonObject(emptyMap())
        else runCatching { Json.parseToJsonElement(String(body, UTF_8)) }.getOrNull() as? JsonObject
            ?: fail(400, "BAD_JSON", "body is not a JSON object")
    }

    fun str(key: String): String? = json.str(key)
    fun need(key: String): String = json.str(key)?.takeIf { it.isNotBlank() } ?: fail(400, "MISSING_FIELD", "$key is required")
    fun q(key: String): String? = query[key]?.takeIf { it.isNotEmpty() }

    companion object {
        fun read(ex: HttpExchange): Request {
            val uri = ex.requestURI
            val path = uri.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, UTF_8) }
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) URLDecoder.decode(it, UTF_8) to ""
                else URLDecoder.decode(it.substring(0, i), UTF_8) to URLDecoder.decode(it.substring(i + 1), UTF_8)
            }
            return Request(ex, ex.requestMethod.uppercase(), path, query, ex.requestBody.readBytes())
        }
    }
}

/** One answer: a status, a body and its type, and extra headers. */
class Reply(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8") {
    val headers = ArrayList<Pair<String, String>>()

    fun header(name: String, value: String) = apply { headers += name to value }

    fun send(ex: HttpExchange) {
        headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod == "HEAD" || status == 204) {
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
        }
    }

    companion object {
        /** Marks a request whose handler wrote the answer itself (the event stream). */
        val STREAMED = Reply(0, ByteArray(0))

        fun json(value: JsonElement, status: Int = 200) = Reply(status, value.toString().toByteArray(UTF_8))
        fun error(status: Int, code: String, message: String) = json(obj("error" to message, "code" to code), status)
        fun bytes(data: ByteArray, type: String) = Reply(200, data, type)
    }
}

// ---- JSON helpers ----

/** Builds an object from pairs; null values are left out, since the app reads absent as default. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(LinkedHashMap<String, JsonElement>().apply { for ((k, v) in pairs) if (v != null) put(k, js(v)) })

fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.filter { it.value != null }.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    is Array<*> -> JsonArray(v.map { js(it) })
    else -> JsonPrimitive(v.toString())
}

fun ok(vararg more: Pair<String, Any?>): JsonObject = obj("ok" to true, *more)

fun JsonObject.prim(key: String): JsonPrimitive? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }
fun JsonObject.str(key: String): String? = prim(key)?.takeIf { it.isString }?.contentOrNull
fun JsonObject.text(key: String): String? = prim(key)?.contentOrNull
fun JsonObject.bool(key: String): Boolean? = prim(key)?.let { it.booleanOrNull ?: it.contentOrNull?.toBooleanStrictOrNull() }
fun JsonObject.long(key: String): Long? = prim(key)?.let { it.longOrNull ?: it.contentOrNull?.toDoubleOrNull()?.toLong() }
fun JsonObject.int(key: String): Int? = long(key)?.toInt()
fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
fun JsonObject.arr(key: String): JsonArray? = this[key] as? JsonArray
fun JsonObject.strings(key: String): List<String> = arr(key)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()
fun JsonObject.plus(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(LinkedHashMap(this).apply { for ((k, v) in pairs) if (v == null) remove(k) else put(k, js(v)) })

// ---- multipart/form-data, for the voice uploads ----

class Part(val name: String?, val filename: String?, val type: String?, val data: ByteArray) {
    val text: String get() = String(data, UTF_8)
}

fun parseMultipart(contentType: String?, body: ByteArray): List<Part> {
    val boundary = contentType?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("boundary=") }
        ?.removePrefix("boundary=")?.trim('"') ?: fail(400, "BAD_MULTIPART", "multipart boundary missing")
    val delimiter = "--$boundary".toByteArray(UTF_8)
    val parts = ArrayList<Part>()
    var at = indexOf(body, delimiter, 0)
    while (at >= 0) {
        var start = at + delimiter.size
        if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
        if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
        val next = indexOf(body, delimiter, start)
        if (next < 0) break
        val headEnd = indexOf(body, "\r\n\r\n".toByteArray(UTF_8), start)
        if (headEnd in 0 until next) {
            val head = String(body, start, headEnd - start, UTF_8).split("\r\n")
            val disposition = head.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val type = head.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
            fun attr(n: String) = Regex("$n=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            parts += Part(attr("name"), attr("filename"), type, body.copyOfRange(headEnd + 4, end))
        }
        at = next
    }
    return parts
}

private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..hay.size - needle.size) {
        for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}
