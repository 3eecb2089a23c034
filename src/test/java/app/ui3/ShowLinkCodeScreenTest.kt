package app.ui3

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * Alice shows this device's link code from the settings' devices page: the server holds a link
 * waiting to be claimed, its code shows as a QR code, and the screen is kept on while it shows
 * (ChatScreens.KeepScreenOn) and no longer once she goes back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class ShowLinkCodeScreenTest : OverServer() {
    private fun keptOn(view: View): Boolean = view.keepScreenOn || (view is ViewGroup && (0 until view.childCount).any { keptOn(view.getChildAt(it)) })

    @Test
    fun theCodeShowsWithTheScreenKeptOn() {
        val alice = signUpInApp()
        val screen = startPastPrimer()
        screen.tap("shell_me")
        screen.tap("settings_go_devices")
        // The settings' page takes a tap that opens another screen once its entering transition ends.
        screen.frames(60)
        screen.tap("settings_link_show")
        screen.await("link_qr")
        screen.frames(60)
        screen.shot("link_show_qr")
        val link = synchronized(server.store) { server.store.links.values.single() }
        assertEquals(alice.userId, link.userId)
        assertEquals("waiting", link.state)
        assertTrue("the screen is not kept on", keptOn(screen.activity.window.decorView))

        screen.tap("link_show_back")
        screen.waitUntil("the code shows still") { screen.find("link_show") == null }
        screen.await("settings_link_show")
        assertTrue("the screen is kept on still", !keptOn(screen.activity.window.decorView))
    }
}
