package app.media6

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import coil3.SingletonImageLoader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.OverServer
import java.io.ByteArrayOutputStream

/**
 * A picture that Bob (plain HTTP) sends Alice, as she sees it from MainActivity over the server
 * stand-in: the download work fetches it into the media cache while the device reports its network,
 * her chat with Bob shows it, its bubble opens it in the media viewer, and the viewer saves it in
 * the device's Downloads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ReceivedMediaScreenTest : OverServer() {
    @Before
    fun setUp() = startWorkAndImages()

    @After
    fun tearDown() {
        closeApp()
        stopWorkAndImages()
    }

    @Test
    fun aReceivedPictureIsDownloadedAndShownInItsChat() {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()

        // Bob opens the chat, uploads a picture to the relay and sends the message that names it.
        val conversationId = conversationWith("alice", bobToken)
        val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        relayMedia(bobToken, conversationId, bytes, """"kind":"image","mime":"image/png","name":"sea.png","bytes":${bytes.size},"width":64,"height":48""", "image")

        val s = startPastPrimer()
        s.tap("Bob")
        s.await("chat_messages")
        // The download work fetches the picture into the media cache while the device reports its network.
        val dir = (graph.mediaDownloader.get() as MediaDownloader).cache.currentDir()
        s.waitUntil("the media cache holds Bob's picture", 30) {
            reportNetwork()
            dir.listFiles()?.any { it.isFile && it.readBytes().contentEquals(bytes) } == true
        }
        // The chat then shows the picture (Bob's red) in its bubble.
        val bubble = s.nodes().first { s.tagOf(it)?.startsWith("media_") == true }
        s.waitUntil("the bubble shows the picture") {
            reportNetwork()
            val at = bubble.boundsInRoot.center
            BitmapFactory.decodeFile(s.shot("media-chat").path).getPixel(at.x.toInt(), at.y.toInt()) == Color.RED
        }
        // Its bubble opens the media viewer on the picture (once the chat's entry has come in: navigation
        // resumes it then).
        s.frames(100)
        s.tap(s.tagOf(bubble)!!)
        s.waitUntil("the viewer shows the picture") {
            val image = s.nodes().firstOrNull { s.tagOf(it)?.startsWith("viewer_image_") == true } ?: return@waitUntil false
            val at = image.boundsInRoot.center
            BitmapFactory.decodeFile(s.shot("media-viewer").path).getPixel(at.x.toInt(), at.y.toInt()) == Color.RED
        }
        // Its save button copies the picture into the device's Downloads under its name, the entry
        // pending until the copy is whole.
        val resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        s.tap("\u062d\u0641\u0638 \u0641\u064a \u0627\u0644\u062a\u0646\u0632\u064a\u0644\u0627\u062a")
        s.waitUntil("the picture is saved in Downloads") {
            resolver.updateStatements.any { it.contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 }
        }
        assertArrayEquals(bytes, saved.toByteArray())
        assertEquals("sea.png", resolver.insertStatements.single().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    /**
     * Two pictures Bob sends while Alice's chat with him is open (after the sign-in sync's download
     * work has run): each is downloaded as it arrives, shows in its bubble and opens in the viewer.
     */
    @Test
    fun picturesReceivedInTheOpenChatAreDownloadedAndOpen() {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        val conversationId = conversationWith("alice", bobToken)
        relayText(bobToken, conversationId, "صور من البحر")

        val s = startPastPrimer()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        s.waitUntil("the sign-in sync's download work ran", 30) {
            reportNetwork()
            work.getWorkInfosForUniqueWork("hams-media-download").get().any { it.state.isFinished }
        }
        s.tap("Bob")
        s.await("chat_messages")
        val dir = (graph.mediaDownloader.get() as MediaDownloader).cache.currentDir()
        for ((name, colour) in listOf("sea.png" to Color.RED, "sky.png" to Color.BLUE)) {
            val bytes = ByteArrayOutputStream().also {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            relayMedia(bobToken, conversationId, bytes, """"kind":"image","mime":"image/png","name":"$name","bytes":${bytes.size},"width":64,"height":48""", "image")
            s.waitUntil("the media cache holds $name", 30) {
                reportNetwork()
                dir.listFiles()?.any { it.isFile && it.readBytes().contentEquals(bytes) } == true
            }
        }
        s.frames(100)
        val bubbles = s.nodes().mapNotNull(s::tagOf).filter { it.startsWith("media_") }
        assertEquals(2, bubbles.size)
        s.waitUntil("the bubbles show the pictures") {
            val shot = BitmapFactory.decodeFile(s.shot("media-chat-live").path)
            bubbles.map { tag -> s.find(tag)!!.boundsInRoot.center.let { shot.getPixel(it.x.toInt(), it.y.toInt()) } } == listOf(Color.RED, Color.BLUE)
        }
        // Each bubble opens the media viewer on its picture.
        for ((tag, colour) in bubbles.zip(listOf(Color.RED, Color.BLUE))) {
            s.tap(tag)
            s.waitUntil("the viewer shows the picture of $tag") {
                val image = s.find("viewer_image_" + tag.removePrefix("media_")) ?: return@waitUntil false
                val at = image.boundsInRoot.center
                BitmapFactory.decodeFile(s.shot("media-viewer-live").path).getPixel(at.x.toInt(), at.y.toInt()) == colour
            }
            // Back once the viewer's entry has come in (navigation resumes it then).
            s.frames(60)
            s.back()
            s.waitUntil("the viewer closes") { s.find("viewer_root") == null }
            s.frames(60)
        }
    }
}

/**
 * What a device does at launch: the manifest's androidx.startup provider starts WorkManager; and
 * Coil's image loader is process-wide: this run's application makes its own.
 */
internal fun startWorkAndImages() {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    SingletonImageLoader.reset()
}

/**
 * The run's work cancelled and its image loader dropped (both outlive the test's application); the
 * process's WorkManager and its startup record go too, so the next test's launch starts its own,
 * bound to its application.
 */
internal fun stopWorkAndImages() {
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
    AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    SingletonImageLoader.reset()
}

/** A field of a JSON response from the stand-in. */
internal fun field(response: okhttp3.Response, name: String): String =
    response.use { Json.parseToJsonElement(it.body!!.string()).jsonObject[name]!!.jsonPrimitive.content }

/**
 * The device's network as its callbacks report it (WorkManager's network constraint waits for it):
 * Wi-Fi, else ([metered]) a metered one, on which the download work leaves large media for its chip.
 */
internal fun reportNetwork(metered: Boolean = false) {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance().also { caps ->
        val shadow = Shadows.shadowOf(caps)
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        for (c in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED,
            NetworkCapabilities.NET_CAPABILITY_NOT_VPN, NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
            NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
            NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_FOREGROUND)) {
            if (!metered || c != NetworkCapabilities.NET_CAPABILITY_NOT_METERED) shadow.addCapability(c)
        }
    }
    Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    for (callback in Shadows.shadowOf(connectivity).networkCallbacks.toList()) {
        callback.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
    }
}
