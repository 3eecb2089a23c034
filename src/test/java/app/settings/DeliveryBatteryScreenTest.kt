package app.settings

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.OverServer

/**
 * The delivery page's battery button, run from the settings' notifications page: on a phone whose
 * maker has no start-up manager of its own it opens this app's system settings page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class DeliveryBatteryScreenTest : OverServer() {
    @Test
    fun theBatteryButtonOpensTheAppsSystemSettings() {
        signUpInApp()
        val s = startApp()
        s.tap("shell_me")
        s.await("settings_screen")
        s.tap("notif_primer_later")
        s.tap("settings_go_notifications")
        s.tap("settings_delivery")
        s.tap("delivery_open_battery")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.action)
        assertEquals(Uri.fromParts("package", s.activity.packageName, null), opened.data)
    }
}
