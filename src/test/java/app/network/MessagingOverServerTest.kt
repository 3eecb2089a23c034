package app.network

import app.sse.ClientConfig
import server.OverServer
import app.text.LineParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Two clients talk through the app's own network code to the server stand-in (stubs/server): the
 * base URL comes from the hams.server setting, read by ServerConfig; the HTTP client carries the
 * app's interceptors with ServerConfig's timeouts, and Retrofit builds the app's API interfaces
 * over it with a JSON converter set up as the app's (unknown keys ignored, nulls left out). Both
 * register and log in, the first opens a conversation and posts a message as a relay event, and
 * the second sees it arrive: an `inbox` frame on its event stream (api/stream, read through the
 * SSE client's ClientConfig and LineParser), then the envelope from GET api/relay/inbox.
 */
class MessagingOverServerTest : OverServer() {
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /** One signed-in device: its client, with its own cookies, and the APIs built over it. */
    private inner class Client {
        val config = ServerConfig(emptySet())
        val cookies = MemoryCookieJar()
        val http: OkHttpClient = OkHttpClient.Builder()
            .cookieJar(cookies)
            .connectTimeout(config.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(config.writeTimeoutMillis, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(OriginHeaderInterceptor(config))
            .addInterceptor(RetryInterceptor(config.dns) { ms -> Thread.sleep(ms as Long) })
            .addInterceptor(NetworkLoggingInterceptor.INSTANCE)
            .build()
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(config.baseUrl)
            .client(http)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
        val account: AccountApi2 = retrofit.create(AccountApi2::class.java)
        val chat: ChatApi = retrofit.create(ChatApi::class.java)
        val relay: RelayApi = retrofit.create(RelayApi::class.java)
    }

    private class MemoryCookieJar : CookieJar {
        private val byName = ConcurrentHashMap<String, Cookie>()

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { byName[it.name] = it }
        }

        override fun loadForRequest(url: HttpUrl): List<Cookie> = byName.values.filter { it.matches(url) }
    }

    /** Reads the client's event stream on a thread of its own and hands each event's data on. */
    private fun openStream(client: Client): LinkedBlockingQueue<String> {
        val frames = LinkedBlockingQueue<String>()
        val stream = ClientConfig(client.http, client.config)
        val request = Request.Builder()
            .url(stream.api.baseUrl.resolve("api/stream")!!)
            .header("Accept", "text/event-stream")
            .header("Cache-Control", "no-cache")
            .get()
            .build()
        val opened = LinkedBlockingQueue<Int>()
        thread(isDaemon = true, name = "event-stream") {
            runCatching {
                stream.client.newCall(request).execute().use { response ->
                    opened.put(response.code)
                    val source = response.body!!.source()
                    val parser = LineParser(7)
                    while (true) {
                        val line = source.readUtf8Line() ?: break
                        parser.feed(line)?.let(frames::put)
                    }
                }
            }.onFailure { opened.offer(-1) }
        }
        assertEquals(200, opened.poll(10, TimeUnit.SECONDS))
        return frames
    }

    @Test
    fun twoClientsExchangeAMessageThroughTheServer() = runBlocking {
        val alice = Client()
        val bob = Client()

        val registered = alice.account.register(RegisterRequest("alice", "Alice", "alice-password-1", true, null))
        assertEquals(200, registered.code())
        assertEquals("alice", registered.body()!!.user.handle)
        assertEquals(200, bob.account.register(RegisterRequest("bob", "Bob", "bob-password-1", true, null)).code())

        // Each logs in again: a new session, whose cookie the later calls carry.
        val aliceLogin = alice.account.login(LoginRequest("alice", "alice-password-1", null))
        assertEquals(200, aliceLogin.code())
        val bobLogin = bob.account.login(LoginRequest("bob", "bob-password-1", null))
        assertEquals(200, bobLogin.code())
        val bobId = bobLogin.body()!!.user.id
        assertEquals("bob", bob.account.me().body()!!.user.handle)

        val bobFrames = openStream(bob)

        val opened = alice.chat.createConversation(HandleRequest("bob"))
        assertEquals(200, opened.code())
        val conversationId = opened.body()!!.conversationId

        val payload = json.encodeToJsonElement(
            OutgoingPayload.Companion.serializer(),
            OutgoingPayload("MESSAGE", "text", "hello bob", null, null, null),
        )
        val eventId = UUID.randomUUID().toString()
        val sent = alice.relay.postRelayEvents(
            EventsRequest(listOf(OutgoingEvent(eventId, RelayConversationDto("direct", conversationId), "content", false, payload))),
        )
        assertEquals(200, sent.code())
        val verdict = sent.body()!!.results.single()
        assertEquals(eventId, verdict.eventId)
        assertEquals("accepted", verdict.status)
        assertNotNull(verdict.legacyId)

        // Bob's stream tells him there is something in his inbox; he pulls it.
        var seq = -1L
        while (seq < 0) {
            val data = bobFrames.poll(10, TimeUnit.SECONDS) ?: error("no inbox frame on the event stream")
            val frame = json.parseToJsonElement(data).jsonObject
            if (frame["type"]?.jsonPrimitive?.content == "inbox") seq = frame["seq"]!!.jsonPrimitive.long
        }
        val inbox = bob.relay.getInbox(0L, 100)
        assertEquals(200, inbox.code())
        val page = inbox.body()!!
        assertTrue(page.cursor >= seq)
        val envelope = page.envelopes.single { it.eventId == eventId }
        assertEquals(seq, envelope.seq)
        assertEquals(conversationId, envelope.conversation.id)
        assertEquals(registered.body()!!.user.id, envelope.senderUserId)
        val received = envelope.payload!!.jsonObject
        assertEquals("MESSAGE", received["type"]!!.jsonPrimitive.content)
        assertEquals("hello bob", received["body"]!!.jsonPrimitive.content)
        assertTrue(bobId != envelope.senderUserId)
    }
}
