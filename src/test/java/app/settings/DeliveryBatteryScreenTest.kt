package app.settings

import android.Manifest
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
 * The delivery page, run from the settings' notifications page: its battery button (on a phone
 * whose maker has no start-up manager of its own it opens this app's system settings page) and
 * its verdict.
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

    /**
     * Notifications not allowed in the system: the delivery page says they are off in the phone's
     * settings with the message tone on (the default), and again once the tone is turned off.
     */
    @Test
    fun theDeliveryPageSaysNotificationsAreOffWhateverTheTone() {
        signUpInApp()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val s = startApp()
        s.tap("shell_me")
        s.await("settings_screen")
        s.tap("notif_primer_later")
        s.tap("settings_go_notifications")
        for (tone in listOf("on", "off")) {
            s.tap("settings_delivery")
            s.waitUntil("the page does not say notifications are off (tone $tone): ${s.words(s.await("delivery_status"))}") {
                s.words(s.await("delivery_status")).any { it.startsWith("إشعارات Zilko مطفأة في إعدادات الهاتف") }
            }
            s.frames(30)
            s.shot("delivery_notifications_off_tone_$tone")
            s.tap("settings_back")
            if (tone == "on") s.tap("settings_sound")
        }
        assertEquals(false, app.getSharedPreferences("hams_look", 0).getBoolean("sound", true))
    }
}
