/*
 * Suspends the calling coroutine for the given milliseconds without blocking its thread.
 */
package link

import kotlinx.coroutines.delay

suspend fun delayedResume(ms: Long) {
    delay(ms)
}
