@file:JvmName("PrivacyMapping")

package cc

import app.network.PrivacyStateDto
import app.sync5.DeviceInfo
import app.sync5.PrivacyLevel
import app.sync5.PrivacyState

/**
 * The server's privacy state (feature key to level value, feature key to count of selected
 * people) as the app's own types. Features and levels the app does not know are dropped.
 */
fun PrivacyStateDto.toState(): PrivacyState {
    val settings = LinkedHashMap<DeviceInfo, PrivacyLevel>()
    val counts = LinkedHashMap<DeviceInfo, Int>()
    for ((key, value) in this.settings) {
        val feature = DeviceInfo.entries.firstOrNull { it.key == key } ?: continue
        val level = PrivacyLevel.entries.firstOrNull { it.value == value } ?: continue
        settings[feature] = level
    }
    for ((key, count) in this.counts) {
        val feature = DeviceInfo.entries.firstOrNull { it.key == key } ?: continue
        counts[feature] = count
    }
    return PrivacyState(settings, counts)
}
