package app.ui3

import android.os.Looper
import server.OverServer
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.actions.StorageValueSupplier
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.runBlocking
import link.ChunkedTransfer
import link.Claimed
import link.LinkApi
import link.LinkManager
import link.Linking
import link.Ready
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Linking a device over the server stand-in. Alice, signed in on the app, opens the show screen's
 * view model (QrViewModel from MainActivity's factory): its poll job (startPolling, LinkPollJob)
 * has the server make a link and shows its code. Her other device, a second sign-in of hers with
 * its own LinkManager over its own session, reads the code as the scan screen hands it on
 * (parseLinkCode: the claim) and approves it (startLink) after both screens show the same number;
 * the show side's poll checks the approval's tag, queues its receiving transfer and lets the code
 * go. The link stands approved on the server; the other device's cancel then ends it.
 */
@RunWith(RobolectricTestRunner::class)
class LinkDeviceOverServerTest : OverServer() {
    private val http = OkHttpClient()

    @Before
    fun setUp() {
        // Both sides queue their transfer on WorkManager, which the manifest's androidx.startup
        // provider starts at launch with its default configuration (a process-wide instance, so
        // only when no test started it).
        startedWorkManager = !WorkManager.isInitialized()
        if (startedWorkManager) WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
    }

    private var startedWorkManager = false

    @After
    fun tearDown() {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
        // A WorkManager this test started is bound to this test's application: it is dropped, so
        // a later test's launch starts its own.
        if (startedWorkManager) {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
    }

    private fun post(path: String, body: String, cookie: String? = null) = http.newCall(Request.Builder().url(server.baseUrl + path)
        .apply { if (cookie != null) header("Cookie", cookie) }
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute()

    private fun linkState(id: String, cookie: String) =
        http.newCall(Request.Builder().url(server.baseUrl + "api/link/" + id).header("Cookie", cookie).build()).execute().use {
            assertEquals(200, it.code)
            JSONObject(it.body!!.string()).getJSONObject("link").getString("state")
        }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
    }

    @Test
    fun aShownLinkCodeIsClaimedAndApprovedByAliceOtherDevice() {
        signUpInApp()

        // Alice's other device: a second sign-in of hers, with its own link calls and transfer folder.
        val laptopCookie = post("api/auth/login", """{"handle":"alice","password":"alice-password-1"}""").use {
            assertEquals(200, it.code)
            it.header("Set-Cookie")!!.substringBefore(';')
        }
        post("api/devices", """{"platform":"web","label":"Laptop"}""", laptopCookie).use { assertEquals(200, it.code) }
        val laptopClient = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Cookie", laptopCookie).build()) }.build()
        val laptopApi = (graph.providerJ.get() as Retrofit).newBuilder().client(laptopClient).build().create(LinkApi::class.java)
        val shown = graph.providerK0.get() as ChunkedTransfer
        val laptopDir: File = Files.createTempDirectory("laptop-link").toFile()
        val laptopTransfer = ChunkedTransfer(laptopApi, shown.caller, shown.dao, shown.media, laptopDir, shown.storage, shown.scope, shown.notifier)
        val laptop = LinkManager(laptopApi, shown.caller, laptopTransfer, StorageValueSupplier(shown.storage, 7))

        // The show screen: its poll job has the link made and shows the code.
        val started = Robolectric.buildActivity(MainActivity::class.java).create()
        val qr = ViewModelProvider(started.get())[QrViewModel::class.java]
        qr.startPolling()
        waitFor { qr.qrState.value is QrShowing }
        val code = (qr.qrState.value as? QrShowing)?.qrText
        assertNotNull("the code shows: ${qr.qrState.value}", code)
        assertTrue(code!!.startsWith("HAMS1:"))
        val linkId = qr.pendingRequest!!.id
        assertEquals("waiting", linkState(linkId, laptopCookie))

        // The scan screen hands the code read on: the other device claims the link.
        val read = runBlocking { laptop.parseLinkCode(code) }
        val pending = (read as? Ready)?.pending
        assertNotNull("the code is claimed: $read", pending)
        assertEquals("claimed", linkState(linkId, laptopCookie))

        // Both screens show the same number; the show side names the other device.
        waitFor { qr.uiState.value is Claimed }
        val claimed = qr.uiState.value as? Claimed
        assertNotNull("the show side sees the claim: ${qr.uiState.value}", claimed)
        assertEquals(pending!!.code, claimed!!.code)
        assertEquals("Laptop", claimed.device)

        // The numbers agree: the other device approves and queues the sending of the history.
        val approved = runBlocking { laptop.startLink(pending, true, true) }
        assertEquals(Linking, approved)
        assertEquals("approved", linkState(linkId, laptopCookie))
        assertEquals("send", laptopTransfer.progress.value?.direction)

        // The show side's poll checks the approval, queues the receiving transfer and lets the code go.
        waitFor { qr.pendingRequest == null }
        assertNull("the code is no longer pending", qr.pendingRequest)
        assertEquals(QrIdle.INSTANCE, qr.qrState.value)
        assertEquals(Appeal.INSTANCE, qr.uiState.value)
        assertEquals("receive", shown.progress.value?.direction)
        assertEquals(linkId, shown.progress.value?.id)

        // The other device calls its transfer off (the progress box's cancel): the link ends.
        runBlocking { laptopTransfer.cancelActive() }
        assertEquals("failed", laptopTransfer.progress.value?.state)
        assertEquals("cancelled", linkState(linkId, laptopCookie))
        started.destroy()
    }
}
