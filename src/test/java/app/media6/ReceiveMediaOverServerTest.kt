package app.media6

import android.net.ConnectivityManager
import server.OverServer
import android.net.NetworkCapabilities
import androidx.startup.InitializationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.inject.AppComponent
import app.retry.ApiResult
import app.session.LocalAccount
import com.ixsator.hams.HamsApplication
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File

/**
 * Receiving a media attachment over the server stand-in, through the program's own component
 * graph: Bob (plain HTTP) uploads a file to the relay and sends Alice a message that references
 * it; the sync coordinator's run pulls Alice's inbox (which queues the media row) and puts the
 * download work on WorkManager ("hams-media-download"); MediaDownloadWorker drains the queue into
 * the media cache, where the file then holds Bob's bytes, and its run ends as a success.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveMediaOverServerTest : OverServer() {
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        // What a device does at launch and Robolectric leaves to the first look-up: the manifest's
        // androidx.startup provider starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun tearDown() {
        // WorkManager stays set up for the rest of the run (a process-wide instance): nothing of
        // this test is left on it.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    }

    private fun call(method: String, path: String, body: RequestBody, token: String?): okhttp3.Response {
        val b = Request.Builder().url(server.baseUrl + path).method(method, body)
        if (token != null) b.header("Authorization", "Bearer $token")
        return http.newCall(b.build()).execute()
    }

    private fun post(path: String, json: String, token: String?) =
        call("POST", path, json.toRequestBody("application/json".toMediaType()), token)

    private fun field(response: okhttp3.Response, name: String): String = response.use {
        assertEquals(200, it.code)
        Json.parseToJsonElement(it.body!!.string()).jsonObject[name]!!.jsonPrimitive.content
    }

    @Test
    fun anotherUsersFileIsDownloadedIntoTheMediaCache() = runBlocking {
        val bobToken = post("api/auth/register", """{"handle":"bob","name":"Bob","password":"bob-password-1","accept":true}""", null).use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringAfter('=').substringBefore(';')
        }
        val graph = (RuntimeEnvironment.getApplication() as HamsApplication).generatedComponent() as AppComponent
        val signedIn = graph.manager.signInWithCode("Alice", "alice", "alice-password-1", true, null)
        val alice = ((signedIn as? ApiResult.Success)?.value ?: error("sign-up failed: $signedIn")) as LocalAccount

        // Bob opens the chat, uploads a file to the relay and sends the message that names it.
        val conversationId = field(post("api/conversations", """{"handle":"alice"}""", bobToken), "conversationId")
        val bytes = ByteArray(5000) { (it * 17 + 3).toByte() }
        val mediaId = field(post("api/relay/media",
            """{"conversation":{"kind":"direct","id":"$conversationId"},"kind":"file","mime":"application/pdf","name":"notes.pdf","bytes":${bytes.size}}""",
            bobToken), "id")
        call("PUT", "api/relay/media/$mediaId?seq=0", bytes.toRequestBody("application/octet-stream".toMediaType()), bobToken)
            .use { assertEquals(200, it.code) }
        val msgId = synchronized(server.store) { server.store.newId() }
        val event = """{"events":[{"eventId":"$msgId","conversation":{"kind":"direct","id":"$conversationId"},"class":"content",""" +
            """"payload":{"type":"MESSAGE","msgId":"$msgId","kind":"file","body":"","mediaId":"$mediaId",""" +
            """"media":{"kind":"file","name":"notes.pdf","mime":"application/pdf","bytes":${bytes.size}}}}]}"""
        post("api/relay/events", event, bobToken).use { assertEquals(200, it.code) }

        // Alice's sync run stores the message and queues its media, then puts the download work
        // ("hams-media-download") on WorkManager.
        graph.coordinator.runSyncWithRetries(alice.userId)

        val dir = (graph.mediaDownloader.get() as MediaDownloader).cache.currentDir()
        var landed: File? = null
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { caps ->
            val shadow = Shadows.shadowOf(caps)
            shadow.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            for (c in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND)) shadow.addCapability(c)
        }
        for (i in 0 until 300) {
            ShadowLooper.idleMainLooper()
            // The device's network as its callbacks report it, which WorkManager's network constraint waits for.
            for (callback in Shadows.shadowOf(connectivity).networkCallbacks.toList()) {
                callback.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
            }
            landed = dir.listFiles()?.firstOrNull { it.name.startsWith("$mediaId.") && !it.name.endsWith(".part") && it.length() == bytes.size.toLong() }
            if (landed != null) break
            Thread.sleep(50)
        }
        assertNotNull("the media cache holds the downloaded file (in $dir: ${dir.list()?.toList()})", landed)
        assertTrue(landed!!.readBytes().contentEquals(bytes))

        // The worker's run ends as a success: nothing failed, nothing was left for later.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        var state: WorkInfo.State? = null
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper()
            state = work.getWorkInfosForUniqueWork("hams-media-download").get().single().state
            if (state.isFinished) break
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
