/*
 * Forwards profile lookup and logout to the SessionManager's api.
 */
package app.model

class FetchCoroutine private constructor(private val holder: SessionManager) {

    suspend fun getMe() = holder.api.me()

    suspend fun logout() = holder.api.logout()
}
