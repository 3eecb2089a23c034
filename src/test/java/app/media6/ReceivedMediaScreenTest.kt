package app.media6

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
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
}

/**
 * What a device does at launch: the manifest's androidx.startup provider starts WorkManager; and
 * Coil's image loader is process-wide: this run's application makes its own.
 */
internal fun startWorkAndImages() {
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    SingletonImageLoader.reset()
}

/** The run's work cancelled and its image loader dropped (both outlive the test's application). */
internal fun stopWorkAndImages() {
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    SingletonImageLoader.reset()
}

/** A field of a JSON response from the stand-in. */
internal fun field(response: okhttp3.Response, name: String): String =
    response.use { Json.parseToJsonElement(it.body!!.string()).jsonObject[name]!!.jsonPrimitive.content }

/** The device's network as its callbacks report it (WorkManager's network constraint waits for it). */
internal fun reportNetwork() {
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
    Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    for (callback in Shadows.shadowOf(connectivity).networkCallbacks.toList()) {
        callback.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
    }
}
