package image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import server.AppScreen
import server.OverServer
import server.str
import java.io.File

/**
 * A picture and a video from a chat's attachment panel, as Alice sends them to Bob from MainActivity
 * over the server stand-in: the picture edited in the image editor from the preview, the video through
 * the trimmer; the server holds what was sent.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class EditorFromAttachmentScreenTest : OverServer() {
    /** Alice signed in, Bob's chat with his text on her list; the chat opened from it. */
    private fun openChatWithBob(): AppScreen {
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        relayText(bobToken, conversationWith("alice", bobToken), "hello alice")
        val s = startPastPrimer()
        s.tap("Bob")
        s.await("hello alice")
        // The chat takes the picker's result once its entry has come in (navigation resumes it then).
        s.frames(40)
        return s
    }

    @Test
    fun aPickedPictureIsEditedFromItsPreviewAndSent() {
        val s = openChatWithBob()
        editABluePicture(s, "attachment")
        // Crop: the square frame.
        s.tap("editor_tool_crop")
        s.tap("مربّع")
        s.frames(30)
        s.shot("attachment-editor-crop")
        // Draw: a stroke across the stage.
        s.tap("editor_tool_draw")
        s.frames(10)
        drag(s, "editor_stage", 0.3f to 0.75f, 0.7f to 0.75f)
        s.frames(30)
        s.shot("attachment-editor-draw")
        // Text: typed in its sheet and placed.
        s.tap("editor_tool_text")
        s.type("editor_text_field", "البحر")
        s.tap("editor_text_done")
        s.frames(30)
        s.shot("attachment-editor-text")
        // Filter: ink.
        s.tap("editor_tool_adjust")
        s.tap("حبر")
        s.frames(30)
        s.shot("attachment-editor-filter")
        s.tap("editor_done")
        s.waitUntil("back on the preview") { s.find("image_editor") == null && s.find("media_preview") != null }
        s.frames(30)
        s.shot("attachment-preview-edited")
        val image = sendFromThePreview(s)
        // What the server holds is the edited picture: square (the crop), grey where it was blue (the
        // ink filter), the red stroke across its lower part and the white text in its middle.
        assertEquals(image.width, image.height)
        val corner = image.getPixel(2, 2)
        assertTrue("the filter greyed the blue: ${Integer.toHexString(corner)}", Color.blue(corner) - Color.red(corner) < 16)
        val column = (image.height / 2 until image.height).map { image.getPixel(image.width / 2, it) }
        assertTrue("the stroke", column.any { Color.red(it) > Color.blue(it) + 40 && Color.red(it) > Color.green(it) + 40 })
        val middle = (image.width / 4 until image.width * 3 / 4).flatMap { x -> (image.height / 3 until image.height * 2 / 3).map { image.getPixel(x, it) } }
        assertTrue("the text", middle.any { minOf(Color.red(it), Color.green(it), Color.blue(it)) > 160 })
        // The chat shows it in its bubble (dark where the picture was blue).
        s.waitUntil("the chat shows the edited picture") {
            val bubble = s.nodes().firstOrNull { s.tagOf(it)?.startsWith("media_") == true } ?: return@waitUntil false
            val b = bubble.boundsInRoot
            val p = BitmapFactory.decodeFile(s.shot("attachment-sent").path).getPixel((b.left + b.width / 4).toInt(), (b.top + b.height / 4).toInt())
            Color.blue(p) < 40 && Color.red(p) < 40
        }
    }

    /** The crop panel's restore after a quarter turn puts the picture back upright: the server gets it whole. */
    @Test
    fun restoringTheCropPutsATurnedPictureBackUpright() {
        val s = openChatWithBob()
        editABluePicture(s, "restore")
        s.tap("editor_tool_crop")
        s.tap("تدوير")
        s.frames(30)
        s.tap("استعادة")
        s.frames(30)
        s.shot("restore-editor-restored")
        s.tap("editor_done")
        s.waitUntil("back on the preview") { s.find("image_editor") == null && s.find("media_preview") != null }
        val image = sendFromThePreview(s)
        // Upright again, the frame holds the whole picture: wide and blue to its edges.
        assertTrue("wider than high: ${image.width}x${image.height}", image.width > image.height)
        for ((x, y) in listOf(2 to image.height / 2, image.width - 3 to image.height / 2)) {
            val p = image.getPixel(x, y)
            assertTrue("blue at $x,$y: ${Integer.toHexString(p)}", Color.blue(p) > 200 && Color.red(p) < 60)
        }
    }

    /** A 120x80 blue picture picked from the attachment panel and opened from its preview in the editor. */
    private fun editABluePicture(s: AppScreen, shots: String) {
        val picture = File(s.activity.cacheDir, "$shots.png")
        Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
            .also { b -> picture.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        s.tap("chat_attach")
        s.tap("att_image")
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        s.await("media_preview")
        s.frames(20)
        s.shot("$shots-preview")
        s.tap("mp_edit")
        val stage = s.await("editor_stage")
        s.waitUntil("the editor shows the picture") {
            val at = stage.boundsInRoot.center
            BitmapFactory.decodeFile(s.shot("$shots-editor").path).getPixel(at.x.toInt(), at.y.toInt()) == Color.BLUE
        }
    }

    /** Sends the previewed picture and gives back the picture that the server holds. */
    private fun sendFromThePreview(s: AppScreen): Bitmap {
        val sent = sendFromThePreview(s, "image")
        return BitmapFactory.decodeByteArray(sent, 0, sent.size)
    }

    /** Sends the previewed media and gives back the bytes that the server holds for its kind. */
    private fun sendFromThePreview(s: AppScreen, kind: String): ByteArray {
        s.tap("mp_send")
        s.waitUntil("the server holds the $kind", 40) {
            synchronized(server.store) { server.store.messages.values.any { it.kind == kind && server.store.blobs[it.payload.str("mediaId")]?.complete == true } }
        }
        return synchronized(server.store) {
            val m = server.store.messages.values.first { it.kind == kind }
            server.store.blobs[m.payload.str("mediaId")]!!.bytes()
        }
    }

    /** A 4 s clip picked from the attachment panel and opened from its preview in the trimmer. */
    private fun openTrimmer(s: AppScreen): File {
        val clip = File(s.activity.cacheDir, "waves.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val uri = Uri.fromFile(clip)
        // The device's media retriever (Robolectric's) knows the clip: 4 s of 64x48 green video.
        val source = DataSource.toDataSource(s.activity, uri)
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64")
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48")
        ShadowMediaMetadataRetriever.addFrame(source, 0L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        // The trimmer's strip of frames: ten stills 56 px high, from the middle of each tenth of the clip.
        for (i in 0 until 10) ShadowMediaMetadataRetriever.addScaledFrame(source, 200_000L + 400_000L * i, 74, 56, Bitmap.createBitmap(74, 56, Bitmap.Config.ARGB_8888).apply { eraseColor(if (i % 2 == 0) Color.GREEN else Color.DKGRAY) })
        s.tap("chat_attach")
        s.tap("att_video")
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        s.await("media_preview")
        s.frames(20)
        s.shot("video-preview")
        s.tap("mp_trim")
        s.await("trim_done")
        // The trimmer takes the editor's frame once its entry has come in (navigation resumes it then).
        s.frames(40)
        // The strip shows the clip's frames (SuspendActionRunner 11): the third, green, at a quarter of it.
        val strip = s.await("trim_timeline").boundsInRoot
        assertEquals(Color.GREEN, BitmapFactory.decodeFile(s.shot("video-trim").path).getPixel((strip.left + strip.width * 0.25f).toInt(), strip.center.y.toInt()))
        return clip
    }

    @Test
    fun aPickedVideoIsTrimmedAndSent() {
        val s = openChatWithBob()
        val clip = openTrimmer(s)
        val shown = s.texts()
        // A quarter cut from the start at twice the speed: done encodes the kept range through media3's Transformer. The
        // clip's bytes are no real MP4 (and Robolectric's device has no codec nor GL), so the export
        // ends in its error, shown on the trimmer, which stays open.
        drag(s, "trim_timeline", 0f to 0.5f, 0.25f to 0.5f)
        s.tap("trim_speed_2.0")
        s.shot("video-trim-cut")
        s.tap("trim_done")
        s.waitUntil("the export ends in its error", 40) {
            s.find("trim_done")?.config?.contains(SemanticsProperties.Disabled) == false && s.texts().size > shown.size
        }
        s.shot("video-trim-failed")
        // The whole clip needs no encoding: done hands it back unchanged and the preview sends it.
        drag(s, "trim_timeline", 0.25f to 0.5f, 0f to 0.5f)
        s.tap("trim_speed_1.0")
        s.tap("trim_done")
        s.await("media_preview")
        val sent = sendFromThePreview(s, "video")
        assertTrue("the clip's bytes are on the server", sent.contentEquals(clip.readBytes()))
        s.waitUntil("the chat shows the video's bubble") { s.nodes().any { s.tagOf(it)?.startsWith("media_") == true } }
        s.frames(30)
        s.shot("video-sent")
    }

    /** The trimmer's draw tool edits a still of the clip in the image editor; the trimmer shows the stroke over the clip. */
    @Test
    fun aFrameOfThePickedVideoIsDrawnOnFromTheTrimmer() {
        val s = openChatWithBob()
        openTrimmer(s)
        s.tap("رسم")
        val stage = s.await("editor_stage")
        s.waitUntil("the editor shows the clip's frame") {
            val at = stage.boundsInRoot.center
            BitmapFactory.decodeFile(s.shot("video-frame-editor").path).getPixel(at.x.toInt(), at.y.toInt()) == Color.GREEN
        }
        drag(s, "editor_stage", 0.3f to 0.5f, 0.7f to 0.5f)
        s.tap("editor_done")
        s.waitUntil("back on the trimmer") { s.find("image_editor") == null && s.find("trim_done") != null }
        s.waitUntil("the trimmer shows the stroke") {
            val shot = BitmapFactory.decodeFile(s.shot("video-trim-drawn").path)
            (0 until shot.height).any { y -> shot.getPixel(shot.width / 2, y).let { Color.red(it) > Color.blue(it) + 60 && Color.red(it) > Color.green(it) + 60 } }
        }
    }

    /** A finger drawn over [tag] from one point to another (fractions of its width and height). */
    private fun drag(s: AppScreen, tag: String, from: Pair<Float, Float>, to: Pair<Float, Float>) {
        val b = s.await(tag).boundsInWindow
        val view = s.activity.window.decorView
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) {
            val x = b.left + b.width * (from.first + (to.first - from.first) * f)
            val y = b.top + b.height * (from.second + (to.second - from.second) * f)
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
            s.frames(1)
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f)
        send(MotionEvent.ACTION_UP, 1f)
    }
}
