/*
 * Runs one cookie-jar step: variant 0 loads from storage; any other variant persists, ignoring
 * non-cancellation failures.
 */
package app.network

import java.util.concurrent.CancellationException

internal suspend fun LeafTask(variant: Int, cookieJar: PersistentCookieJar) = when (variant) {
    0 -> cookieJar.loadFromStorage()
    else -> try {
        cookieJar.persistCookies()
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // يُتجاهل خطأ حفظ الكوكيز.
    }
}
