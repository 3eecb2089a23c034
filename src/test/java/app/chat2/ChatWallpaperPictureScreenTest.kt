/*
 * Drives the app under Robolectric against the OverServer base to add a chat wallpaper from a
 * gallery picture, set it as the chat's wallpaper and delete it. Each step taps a node by tag or
 * text, then polls the node tree until the expected change shows, and screenshots record the set
 * and deleted states.
 */
package app.chat2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer
import java.io.File

/**
 * A chat's wallpaper from the user's own picture, run from the chat menu's wallpaper sheet: the
 * pictures tab adds one from the gallery, its tile sets it and its delete button removes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ChatWallpaperPictureScreenTest : OverServer() {
    @Test
    fun aPictureIsAddedSetAndDeleted() {
        signUpOverHttp("bob")
        signUpInApp()
        val s = startApp()
        s.frames(60)
        s.tap("notif_primer_later")
        s.openChatFromSearch("bob", idOf("bob"))

        s.tap("chat_menu_button")
        s.tap("menu_wallpaper")
        s.await("wallpaper_picker")
        s.tap("wp_tab_custom")
        // A real 60x80 magenta PNG is written to the activity's cache so the returned Uri points
        // at a file the app can decode.
        val picture = File(s.activity.cacheDir, "sunset.png")
        val bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        s.tap("wp_add")
        // The add button must have started an activity for result; the shadow returns that request
        // so the test can answer it like the gallery would.
        val pick = shadowOf(s.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(s.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        s.waitUntil("the picture's tile shows") { s.nodes().any { s.tagOf(it)?.startsWith("wp_custom:") == true } }
        // Only the "wp_custom:" prefix is known, so the first matching tag is kept whole for
        // tapping and for checking its removal later.
        val tile = s.nodes().mapNotNull(s::tagOf).first { it.startsWith("wp_custom:") }
        s.tap(tile)
        s.await("chat_wallpaper")
        s.waitUntil("the picture's tile is the chosen one") { s.find("مختارة") != null }
        s.frames(30)
        s.shot("wallpaper-picture-set")
        s.tap("حذف الصورة")
        // The wait matches the exact saved tag, so any other custom tile left on screen does not
        // affect it.
        s.waitUntil("the picture's tile goes") { s.nodes().none { s.tagOf(it) == tile } }
        s.shot("wallpaper-picture-deleted")
    }
}
