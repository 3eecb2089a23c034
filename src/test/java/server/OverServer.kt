package server

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import app.inject.AppComponent
import app.network.ServerConfig
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * What the over-server job tests share: the server stand-in started on a free port for each test,
 * and the program pointed at it through its `hams.server` setting; other users acting over plain
 * HTTP; a user signed up through the program's graph; MainActivity started for the test and closed
 * after it.
 */
abstract class OverServer {
    protected lateinit var server: HamsServer
    private val client = OkHttpClient()
    private var app: AppScreen? = null

    @Before
    fun startServer() {
        server = HamsServer.start(0)
        System.setProperty(ServerConfig.SETTING, server.baseUrl)
    }

    @After
    fun stopServer() {
        closeApp()
        // MainActivity's start marks the process warm: the next test's starts cold again.
        home.StartupState.isColdStartAtomic.set(true)
        System.clearProperty(ServerConfig.SETTING)
        server.stop()
    }

    /** The program's component graph (the application's). */
    protected val graph: AppComponent get() = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent

    /** [handle] signs up through the graph, as the app's sign-up does ("[handle]-password-1"); the signed-in account. */
    protected fun signUpInApp(handle: String = "alice"): LocalAccount {
        val r = runBlocking { graph.manager.signInWithCode(handle.replaceFirstChar(Char::uppercase), handle, "$handle-password-1", true, null) }
        return ((r as? ApiResult.Success)?.value ?: error("sign-up failed: $r")) as LocalAccount
    }

    /** MainActivity started for this test ([AppScreen.start], with [intent] if given), closed after it. */
    protected fun startApp(intent: Intent? = null): AppScreen = AppScreen.start(intent).also { app = it }

    /** The same for a signed-in user, past the notification primer ("later"). */
    protected fun startPastPrimer(): AppScreen = startApp().also { it.tap("notif_primer_later") }

    /** Closes the app [startApp] started, if it is still open. */
    protected fun closeApp() {
        app?.close()
        app = null
    }

    /**
     * The mailed link https://www.app-links.example/[path]?t=[token] as a mail app opens it: a
     * browsable VIEW intent started from outside the app's task, resolved by the package manager to
     * the activity it starts (MainActivity, one task: a running one gets it as a new intent).
     */
    protected fun mailedLink(path: String, token: String): Intent {
        val mailApp = RuntimeEnvironment.getApplication()
        val started = Shadows.shadowOf(mailApp)
        // What the app itself started before is no part of the mail app's start.
        while (started.nextStartedActivity != null) continue
        mailApp.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app-links.example/$path?t=$token"))
            .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val link = started.nextStartedActivity
        val target = mailApp.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo
        assertEquals("the activity for $link", MainActivity::class.java.name, target?.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target!!.launchMode)
        return link.setClassName(target.packageName, target.name)
    }

    /** The stand-in's answer to [json] sent by [method] to [path] with the session [token] (none: no session). */
    protected fun jsonCall(path: String, json: String, token: String? = null, method: String = "POST"): Response =
        request(method, path, json.toRequestBody("application/json".toMediaType()), token)

    /** The same, which must succeed: the answer's body. */
    protected fun jsonOk(path: String, json: String, token: String? = null, method: String = "POST"): String =
        jsonCall(path, json, token, method).use { r -> r.body!!.string().also { assertTrue("$path: ${r.code} $it", r.isSuccessful) } }

    protected fun request(method: String, path: String, body: RequestBody, token: String?): Response {
        val b = Request.Builder().url(server.baseUrl + path).method(method, body)
        if (token != null) b.header("Authorization", "Bearer $token")
        return client.newCall(b.build()).execute()
    }

    /** The member [name] of the JSON object [json]. */
    protected fun jsonField(json: String, name: String): String = Json.parseToJsonElement(json).jsonObject[name]!!.jsonPrimitive.content

    /** [handle] signs up over plain HTTP ("[handle]-password-1"); the session's token. */
    protected fun signUpOverHttp(handle: String, name: String = handle.replaceFirstChar(Char::uppercase)): String =
        sessionOf(jsonCall("api/auth/register", """{"handle":"$handle","name":"$name","password":"$handle-password-1","accept":true}"""))

    /** [handle] signs in over plain HTTP (another device of theirs); the session's token. */
    protected fun signInOverHttp(handle: String): String =
        sessionOf(jsonCall("api/auth/login", """{"handle":"$handle","password":"$handle-password-1"}"""))

    private fun sessionOf(answer: Response): String = answer.use {
        assertTrue("${it.request.url}: ${it.code}", it.isSuccessful)
        it.header("Set-Cookie")!!.substringAfter('=').substringBefore(';')
    }

    /** [handle]'s user id on the stand-in. */
    protected fun idOf(handle: String): String = synchronized(server.store) { server.store.byHandle(handle)!!.id }

    /** [token]'s user opens a direct conversation with [handle]; its id. */
    protected fun conversationWith(handle: String, token: String): String =
        jsonField(jsonOk("api/conversations", """{"handle":"$handle"}""", token), "conversationId")

    /** [token]'s user sends over the relay a message whose payload has the members [fields]; its id. */
    protected fun relayMessage(token: String, conversationId: String, fields: String, kind: String = "direct"): String {
        val id = synchronized(server.store) { server.store.newId() }
        val answer = jsonOk("api/relay/events", """{"events":[{"eventId":"$id","conversation":{"kind":"$kind","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$id",$fields}}]}""", token)
        assertTrue(answer, "\"accepted\"" in answer)
        return id
    }

    /** [token]'s user sends the text [body] over the relay; its id. */
    protected fun relayText(token: String, conversationId: String, body: String, kind: String = "direct"): String =
        relayMessage(token, conversationId, """"kind":"text","body":"$body"""", kind)

    /** [token]'s user uploads [bytes] to the relay and sends the [kind] message naming it, with the [media] members; the media's id. */
    protected fun relayMedia(token: String, conversationId: String, bytes: ByteArray, media: String, kind: String): String {
        val mediaId = jsonField(jsonOk("api/relay/media", """{"conversation":{"kind":"direct","id":"$conversationId"},$media}""", token), "id")
        request("PUT", "api/relay/media/$mediaId?seq=0", bytes.toRequestBody("application/octet-stream".toMediaType()), token)
            .use { assertTrue("the upload: ${it.code}", it.isSuccessful) }
        relayMessage(token, conversationId, """"kind":"$kind","body":"","mediaId":"$mediaId","media":{$media}""")
        return mediaId
    }
}
