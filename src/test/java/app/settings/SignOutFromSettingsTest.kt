package app.settings

import android.Manifest
import android.content.pm.PackageManager
import app.network.PersistentCookieJar
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsator.hams.HamsApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.AppScreen
import server.OverServer

/**
 * Push and sign-out as Alice runs them from MainActivity against the server stand-in: the home's
 * notification primer asks for the permission and, once it is given, the device's push token
 * (Firebase Messaging's) is registered on the server; the settings' account page signs out after
 * its confirmation, which takes the token off the server, ends the server session and shows the
 * welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class SignOutFromSettingsTest : OverServer() {
    @After
    fun tearDown() {
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun notificationsOnThenSignOut() {
        val app = RuntimeEnvironment.getApplication() as HamsApplication
        val alice = signUpInApp()
        val session = synchronized(server.store) { server.store.sessions.values.single { it.userId == alice.userId } }
        val screen = AppScreen.start()
        screen.await("shell_me")
        screen.shot("home-signed-in")

        screen.await("notif_primer_allow")
        screen.shot("notification-primer")
        screen.tap("notif_primer_allow")
        val asked = shadowOf(screen.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        screen.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        screen.waitUntil("no push token on the server") { synchronized(server.store) { session.pushTokens.isNotEmpty() } }
        assertEquals(setOf(FirebaseMessaging.getInstance().token.result), synchronized(server.store) { session.pushTokens.toSet() })

        screen.tap("shell_me")
        screen.tap("settings_profile")
        // A bottom sheet shows at the root too: at the bottom of the window over the scrim, which
        // takes it away when tapped.
        screen.tap("settings_password")
        screen.frames(20)
        screen.shot("password-sheet")
        val window = screen.nodes().first().boundsInRoot
        assertEquals(window, screen.await("dialog_scrim").boundsInRoot)
        assertEquals(window.bottom, screen.await("settings_password_sheet").boundsInRoot.bottom, 1f)
        screen.tap("dialog_scrim")
        screen.waitUntil("the sheet stays") { screen.find("settings_password_sheet") == null }

        screen.tap("settings_logout")
        // The confirmation shows at the root: centred over a scrim that covers the whole window,
        // the settings' header under it.
        screen.frames(20)
        screen.shot("sign-out-confirm")
        val card = screen.await("storage_confirm").boundsInRoot
        assertEquals(window, screen.await("dialog_scrim").boundsInRoot)
        assertEquals(window.center.x, card.center.x, 1f)
        assertEquals(window.center.y, card.center.y, 1f)
        screen.tap("confirm_ok")
        screen.await("welcome")
        screen.shot("welcome-signed-out")
        synchronized(server.store) {
            assertTrue("the token is unregistered", session.pushTokens.isEmpty())
            assertNull("the server session is ended", server.store.sessions[session.id])
        }

        // Signed in again from the welcome screen, the notifications page's sound is switched off
        // and kept; the storage page shows what the device holds.
        screen.tap("welcome_login")
        screen.type("login_user", "alice")
        screen.type("login_password", "alice-password-1")
        screen.tap("login_submit")
        screen.await("shell_me")
        assertTrue(synchronized(server.store) { server.store.sessions.values.any { it.userId == alice.userId } })
        screen.tap("shell_me")
        screen.tap("settings_go_notifications")
        screen.tap("settings_sound")
        val look = app.getSharedPreferences("hams_look", 0)
        screen.waitUntil("the sound stays on") { !look.getBoolean("sound", true) }
        screen.frames(20)
        screen.shot("settings-notifications-again")
        screen.tap("settings_back")
        screen.tap("settings_go_storage")
        screen.await("media_clear_cache")
        screen.frames(20)
        screen.shot("settings-storage")
        screen.close()
    }

    /** Signed out while the server can't be reached, the phone keeps no session cookie to come back with. */
    @Test
    fun signOutWhileTheServerIsAway() {
        signUpInApp()
        val screen = startPastPrimer()
        screen.tap("shell_me")
        screen.tap("settings_profile")
        val url = server.baseUrl.toHttpUrl()
        server.stop()
        screen.tap("settings_logout")
        screen.tap("confirm_ok")
        screen.await("welcome", 60)
        screen.shot("welcome-after-offline-sign-out")
        assertNull((graph.providerG.get() as PersistentCookieJar).findCookie(url, "hams_session"))
    }
}
