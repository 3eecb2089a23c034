package app.register

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer
import java.io.File

/**
 * Sign-up as a new user does it: from the welcome screen's "create an account", step by step, a
 * taken handle shows the server's suggestions, one of them is taken, and the last step makes the account on
 * the server, signs in and lands on the account setup screen, which sends the recovery e-mail's
 * link, and whose "done" opens the home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class SignUpScreenTest : OverServer() {
    private lateinit var screen: AppScreen

    @Test
    fun takenHandleShowsSuggestionsAndTheFormSignsUp() {
        signUpOverHttp("sara", "Sara B")

        screen = startApp()
        screen.tap("welcome_register")
        screen.type("register_name", "Sara")
        screen.tap("register_next")
        screen.type("register_handle", "sara")
        screen.await("register_handle_taken")
        screen.await("register_suggestion")
        screen.shot("register_taken")
        val suggestion = screen.words(screen.find("register_suggestion")!!).first()
        screen.tap("register_suggestion")
        screen.await("register_handle_ok")
        screen.tap("register_next")
        // Back goes a step back, the checked handle kept.
        screen.await("register_password")
        screen.tap("night_back")
        screen.await("register_handle_ok")
        screen.tap("register_next")
        screen.type("register_password", "sara-password-1")
        // The consent's checkbox, inside the terms row.
        screen.find("register_terms")!!.children.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.frames(40)
        screen.shot("register_filled")
        screen.tap("register_next")

        screen.await("setup_screen")
        screen.shot("setup")
        val made = server.store.users.values.single { it.handle == suggestion }
        assertEquals("Sara", made.name)
        assertTrue(server.store.sessions.values.any { it.userId == made.id })
        screen.type("setup_email", "sara@example.com")
        screen.tap("setup_send_mail")
        screen.await("setup_mail_sent")
        assertEquals("sara@example.com", made.pendingEmail)
        screen.frames(40)
        screen.shot("setup_mail_sent")
        // A photo as the gallery hands it over opens the editor; its "done" sets the account's photo.
        val picture = File(screen.activity.cacheDir, "face.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screen.tap("setup_photo")
        val pick = shadowOf(screen.activity).nextStartedActivityForResult
        shadowOf(screen.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        screen.await("editor_stage")
        // The stage asks for its picture's render when first drawn; the next drawing shows it.
        screen.shot("setup_photo_editor")
        screen.frames(20)
        screen.shot("setup_photo_editor")
        screen.tap("editor_done")
        screen.waitUntil("no photo on the server", 40) { made.avatar != null }
        screen.waitUntil("the editor stays") { screen.find("image_editor") == null }
        screen.frames(30)
        screen.shot("setup_photo_set")
        screen.tap("setup_done")
        screen.waitUntil("the setup screen stays") { screen.find("setup_screen") == null }
        screen.await("shell_me")
        screen.frames(30)
        screen.shot("home_after_sign_up")
    }
}
