package app.network

import kotlinx.coroutines.flow.first
import v5.e_2
import z5.b_2
import z5.d_2

internal class CookieStorage(
    private val store: e_2<b_2>,
) {
    /**
     * Reads only the first value the store emits; null when nothing is saved.
     */
    suspend fun loadCookies(): String? =
        store.a().first().c(COOKIES_KEY)

    companion object {
        val COOKIES_KEY: d_2<String> = uf.v_2.D0("cookies_v1")
    }
}
