/*
 * Runs one of three suspend calls, chosen by switchingId, that each take the enabled flag. Ids 0
 * and 1 send an AccountRepository profile patch carrying only that flag, 0 directly and 1 inside
 * settingsSource.executeRequest. Any other id asks a SettingsViewModel's account for
 * getRequestMode.
 */
package app.account2

import app.network.ProfilePatch
import app.settings.SettingsViewModel

public class BooleanRequest(
    private val value: Any?,
    private val enabled: Boolean,
    private val switchingId: Int,
) {
    public suspend fun invoke(): Any? {
        when (switchingId) {
            0 -> {
                // value is cast according to the id, so pairing an id with the wrong holder type
                // throws ClassCastException.
                val holder = value as AccountRepository
                val client = holder.client
                return client.updateProfile(ProfilePatch(null, null, enabled))
            }
            1 -> {
                val holder = value as AccountRepository
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.updateProfile(ProfilePatch(null, null, enabled))
                }
            }
            else -> {
                val settings = value as SettingsViewModel
                return settings.account.getRequestMode(enabled)
            }
        }
    }
}
