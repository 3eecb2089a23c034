package app.register

import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * An e-mail verification link that the server refuses (already used), opened from the mail app
 * while the app is not running (MainActivity started cold with it): the page says so with the
 * server's text and offers only to close, since checking it again cannot help.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class VerifyLinkScreenTest : OverServer() {
    @Test
    fun aRefusedLinkOffersOnlyToClose() {
        val screen = startApp(mailedLink("verify-email", "used-token"))
        screen.await("\u062a\u0639\u0630\u0651\u0631 \u062a\u0623\u0643\u064a\u062f \u0627\u0644\u0628\u0631\u064a\u062f")
        screen.await("this link is not valid")
        screen.frames(20)
        screen.shot("verify_refused")
        assertNull(screen.find("\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629"))
        screen.tap("verify_close")
        screen.waitUntil("the verification page stays") { screen.find("verify_screen") == null }
    }
}
