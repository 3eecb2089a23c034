package app.call2

import app.network.ServerConfig
import java.io.IOException
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The call endpoints of the server, over the app's shared OkHttp client (its interceptors carry
 * the session). Every request names this install with clientId, so the server can tell which
 * device of the user placed or answered a call.
 *
 * - POST api/calls {to, kind}: a new call and the ICE servers; 409 busy-self/busy-peer and 403
 *   blocked answer with their code instead of a call.
 * - POST api/calls/{id}/{action} and POST api/calls/{id}/signal {t, ...}: accept, reject, end,
 *   ring, connected, sdp, ice, media.
 * - GET api/calls/{id}/events?after=&wait=1: the signals after a cursor (long poll).
 * - GET api/calls/pending: the invites of calls that ring for this user.
 * - GET api/calls/ice, GET api/calls (history, paged by cursor).
 *
 * Failures other than those codes throw HttpException with the status and the server's code.
 */
class CallApiClient(
    private val client: OkHttpClient,
    private val config: ServerConfig,
    private val json: Json,
    val clientId: String,
) {
    suspend fun startCall(to: String, kind: CallKind): CallReply {
        val body = JsonObject(mapOf("to" to JsonPrimitive(to), "kind" to JsonPrimitive(if (kind == CallKind.VIDEO) "video" else "audio")))
        return try {
            reply(post(listOf("api", "calls"), body))
        } catch (error: HttpException) {
            // A busy or blocked answer is a result, not a failure: the caller shows its message.
            val code = codeOf(error.body)
            if ((error.statusCode == 409 || error.statusCode == 403) && code != null) {
                CallReply(null, emptyList<IceConfig>(), code, "rejected", null)
            } else {
                throw error
            }
        }
    }

    /** POST api/calls/{id}/{action} with the given fields (accept, reject, end, ring, ...). */
    suspend fun sendCallAction(callId: String, action: String, body: JsonObject): CallReply =
        reply(post(listOf("api", "calls", callId, action), body))

    /** POST api/calls/{id}/signal with t = type and the given fields. */
    suspend fun sendSignal(callId: String, type: String, body: JsonObject): CallReply =
        reply(post(listOf("api", "calls", callId, "signal"), JsonObject(body + ("t" to JsonPrimitive(type)))))

    suspend fun sendCallSignal(callId: String, type: String): CallReply =
        sendSignal(callId, type, JsonObject(emptyMap()))

    /** Ends a call with the given status without waiting for the call state (e.g. on sign-out). */
    suspend fun endDirect(callId: String, status: String): CallReply =
        sendCallAction(callId, "end", JsonObject(mapOf("status" to JsonPrimitive(status), "reason" to JsonPrimitive(status))))

    /**
     * The signals after the cursor, as the events of api/stream ({"type":"call","seq":n,
     * "signal":{...}}). With wait the server holds the request until there is one.
     */
    suspend fun getCallEvents(callId: String, after: Long, wait: Boolean): CallPoll {
        val url = url(listOf("api", "calls", callId, "events")).newBuilder()
            .addQueryParameter("after", after.toString())
            .apply { if (wait) addQueryParameter("wait", "1") }
            .build()
        val answer = execute(Request.Builder().url(url).header(CLIENT_HEADER, clientId).get().build())
        val events = (answer["events"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        return CallPoll(
            (answer["cursor"] as? JsonPrimitive)?.longOrNull ?: after,
            events,
            (answer["ended"] as? JsonPrimitive)?.booleanOrNull ?: false,
        )
    }

    /** The invites of the calls that ring for this user now, as stream events. */
    suspend fun pendingCalls(): List<JsonObject> {
        val answer = execute(Request.Builder().url(url(listOf("api", "calls", "pending"))).header(CLIENT_HEADER, clientId).get().build())
        return (answer["events"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
    }

    suspend fun iceServers(): List<IceConfig> {
        val answer = execute(Request.Builder().url(url(listOf("api", "calls", "ice"))).header(CLIENT_HEADER, clientId).get().build())
        return iceOf(answer["ice"] ?: answer["iceServers"])
    }

    /** One page of the call log, newest first; cursor is the previous page's next. */
    suspend fun getCallHistory(cursor: String?): CallLogPageDto {
        val url = url(listOf("api", "calls")).newBuilder()
            .apply { if (cursor != null) addQueryParameter("cursor", cursor) }
            .build()
        val answer = execute(Request.Builder().url(url).header(CLIENT_HEADER, clientId).get().build())
        @Suppress("UNCHECKED_CAST")
        return json.decodeFromJsonElement(CallLogPageDto.Companion.serializer() as KSerializer<CallLogPageDto>, answer)
    }

    private fun url(segments: List<String>): HttpUrl {
        val builder = config.baseUrl.newBuilder()
        for (segment in segments) builder.addPathSegment(segment)
        return builder.build()
    }

    private suspend fun post(segments: List<String>, body: JsonObject): JsonObject =
        execute(
            Request.Builder().url(url(segments)).header(CLIENT_HEADER, clientId)
                .post(body.toString().toRequestBody(JSON_TYPE))
                .build(),
        )

    /** Runs the request, cancelling it with the coroutine; a non-2xx answer throws HttpException. */
    private suspend fun execute(request: Request): JsonObject {
        val call = client.newCall(request)
        val (status, text) = suspendCancellableCoroutine<Pair<Int, String>> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { response.use { it.code to (it.body?.string() ?: "") } }
                    result.onSuccess { continuation.resume(it) }.onFailure { continuation.resumeWithException(it) }
                }
            })
        }
        val element = runCatching { json.parseToJsonElement(text) }.getOrNull()
        val answer = element as? JsonObject ?: JsonObject(emptyMap())
        if (status !in 200..299) {
            val code = (answer["code"] as? JsonPrimitive)?.contentOrNull
            throw HttpException(status, code ?: "", text)
        }
        return answer
    }

    private fun codeOf(body: String?): String? =
        ((body?.let { runCatching { json.parseToJsonElement(it) }.getOrNull() } as? JsonObject)?.get("code") as? JsonPrimitive)?.contentOrNull

    private fun reply(answer: JsonObject): CallReply {
        val call = (answer["call"] as? JsonObject)?.let(::sessionOf)
        return CallReply(
            call,
            iceOf(answer["ice"]),
            (answer["code"] as? JsonPrimitive)?.contentOrNull,
            (answer["status"] as? JsonPrimitive)?.contentOrNull
                ?: ((answer["call"] as? JsonObject)?.get("state") as? JsonPrimitive)?.contentOrNull ?: "ok",
            (answer["owned"] as? JsonPrimitive)?.booleanOrNull,
        )
    }

    private fun sessionOf(call: JsonObject): CallSession? {
        val id = (call["id"] as? JsonPrimitive)?.contentOrNull ?: return null
        val conversationId = ((call["conversationId"] ?: call["convId"]) as? JsonPrimitive)?.contentOrNull ?: ""
        val kind = if ((call["kind"] as? JsonPrimitive)?.contentOrNull == "video") CallKind.VIDEO else CallKind.AUDIO
        val peer = (call["peer"] as? JsonObject)
            ?.let { runCatching { json.decodeFromJsonElement(CallPeer.Companion.serializer(), it) }.getOrNull() as? CallPeer }
            ?: CallPeer()
        val outgoing = (call["outgoing"] as? JsonPrimitive)?.booleanOrNull ?: true
        return CallSession(id, conversationId, kind, peer, outgoing)
    }

    private fun iceOf(element: JsonElement?): List<IceConfig> =
        (element as? JsonArray).orEmpty().mapNotNull { server ->
            val item = server as? JsonObject ?: return@mapNotNull null
            val urls = when (val value = item["urls"] ?: item["url"]) {
                is JsonArray -> value.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
                is JsonPrimitive -> listOfNotNull(value.contentOrNull)
                else -> emptyList()
            }
            if (urls.isEmpty()) return@mapNotNull null
            IceConfig(
                (item["username"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull ?: "",
                (item["credential"] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull ?: "",
                urls,
            )
        }

    companion object {
        private const val CLIENT_HEADER = "X-Hams-Client"
        private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

        val random = SecureRandom()

        /** Server ids: 8 to 64 letters, digits, underscores or dashes. */
        val idRegex = Regex("[A-Za-z0-9_-]{8,64}")

        fun isValidId(id: String): Boolean = idRegex.matches(id)

        /** The random part of a new client id: 20 letters and digits. */
        fun newClientSuffix(): String {
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            return buildString { repeat(20) { append(chars[random.nextInt(chars.length)]) } }
        }
    }
}
