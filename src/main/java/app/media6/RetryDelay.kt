/*
 * Waits 400 ms times attempt plus one, so attempt 2 waits 1200 ms.
 */
package app.media6

import kotlinx.coroutines.delay

class RetryDelay(private val attempt: Int) {
    suspend fun run() = delay(400L * (attempt + 1))
}
