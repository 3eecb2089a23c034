/*
 * Holds one serialized cookie string in a Preferences DataStore under a single key: loadCookies
 * reads the current snapshot, and replaceSerialized overwrites or removes it.
 */
package app.network

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class CookieStorage(
    private val store: DataStore<Preferences>,
) {
    /**
     * Takes only the first snapshot emitted; null when no cookies are stored.
     */
    suspend fun loadCookies(): String? =
        store.data.first()[COOKIES_KEY]

    /**
     * Replaces the stored cookies with [serialized]; null (nothing left to keep) removes them.
     */
    suspend fun replaceSerialized(serialized: String?) {
        store.edit { prefs ->
            if (serialized == null) prefs.remove(COOKIES_KEY) else prefs[COOKIES_KEY] = serialized
        }
    }

    companion object {
        val COOKIES_KEY: Preferences.Key<String> = stringPreferencesKey("cookies_v1")
    }
}
