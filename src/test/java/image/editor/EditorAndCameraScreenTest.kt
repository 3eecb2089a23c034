package image.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer
import java.io.File

/**
 * The image editor and the camera as a user reaches them, from MainActivity over the server stand-in:
 * the settings' account page, the profile photo, a PNG picked from the gallery, the editor showing it,
 * and "done" setting the photo on the server; the camera from a chat's attachments.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class EditorAndCameraScreenTest : OverServer() {
    @Test
    fun aPickedPngIsEditedAndSetAsTheProfilePhoto() {
        val alice = signUpInApp()
        val s = startApp()
        s.tap("shell_me")
        s.await("settings_screen")
        s.tap("notif_primer_later")
        s.tap("settings_profile")
        s.tap("settings_photo")
        s.await("profile_photo_screen")
        // The screen takes the pick once its entry has come in (navigation resumes it then).
        s.frames(40)
        // A green PNG as the gallery hands it over.
        val picture = File(s.activity.cacheDir, "face.png")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
            .also { b -> picture.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        s.tap("profile_photo_pick")
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The editor shows the picture (green in the middle of its stage).
        val stage = s.await("editor_stage")
        s.waitUntil("the editor shows the picture") {
            val at = stage.boundsInRoot.center
            BitmapFactory.decodeFile(s.shot("editor-profile-photo").path).getPixel(at.x.toInt(), at.y.toInt()) == Color.GREEN
        }
        s.tap("editor_done")
        s.waitUntil("the server holds Alice's photo", 40) {
            synchronized(server.store) { server.store.users[alice.userId]?.avatar != null }
        }
        // The photo screen's avatar shows the new photo (green in its middle).
        s.await("profile_photo_screen")
        s.waitUntil("the editor closes") { s.find("editor_stage") == null }
        s.waitUntil("the avatar shows the photo") {
            fun inside(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::inside)
            val avatar = inside(s.find("profile_photo_screen") ?: return@waitUntil false)
                .firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("صورة الحساب") } ?: return@waitUntil false
            val at = avatar.boundsInRoot.center
            val pixel = BitmapFactory.decodeFile(s.shot("editor-profile-photo-set").path).getPixel(at.x.toInt(), at.y.toInt())
            Color.green(pixel) > 200 && Color.red(pixel) < 60 && Color.blue(pixel) < 60
        }
    }

    @Test
    fun theCameraOpensFromAChatsAttachmentsAndSaysItHasNoCamera() {
        // Bob (plain HTTP) writes to Alice.
        val bobToken = signUpOverHttp("bob")
        signUpInApp()
        relayText(bobToken, conversationWith("alice", bobToken), "hello alice")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val s = startPastPrimer()
        s.tap("Bob")
        s.await("hello alice")
        // The chat takes the camera once its entry has come in (navigation resumes it then).
        s.frames(40)
        s.tap("chat_attach")
        s.tap("att_camera")
        s.await("camera_screen")
        // Robolectric's device has no camera: the screen says so.
        s.await("camera_unavailable")
        s.frames(20)
        s.shot("camera-no-camera")
    }
}
