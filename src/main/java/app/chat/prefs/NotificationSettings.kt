package app.chat.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.sync.IndexedFlow
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class NotificationSettings(private val store: DataStore<Preferences>) : ProcessorTask {
    companion object {
        val NOTIFICATION_PREVIEW_KEY = booleanPreferencesKey("notification_preview")
        val WHISPER_AUDIENCE_KEY = stringPreferencesKey("whisper_audience")
    }

    val preferencesFlow = IndexedFlow(store.data, 29)

    @Suppress("UNCHECKED_CAST")
    override val callSettings: Flow<Boolean> = preferencesFlow as Flow<Boolean>

    override suspend fun isNotificationPreviewEnabled(): Boolean {
        return try {
            preferencesFlow.first() as Boolean
        } catch (e: Exception) {
            // Rethrow cancellation so the calling coroutine still stops. Any other read failure
            // reports previews as disabled.
            if (e is CancellationException) throw e
            false
        }
    }

    /** Stores whether notifications show the message text; a failed write throws to the caller. */
    suspend fun setPreviewEnabled(enabled: Boolean) {
        store.edit { it[NOTIFICATION_PREVIEW_KEY] = enabled }
    }

    override suspend fun setWhisperAudience(audience: String) {
        // Failures, including cancellation, are rethrown, so the caller returns normally only
        // when the value was stored.
        runCatching {
            store.edit { it[WHISPER_AUDIENCE_KEY] = audience }
        }.getOrThrow()
    }

    override suspend fun getWhisperAudience(): String {
        // A failed read is treated the same as a missing value.
        val value = runCatching {
            store.data.first().get(WHISPER_AUDIENCE_KEY) as String?
        }.getOrNull()
        // Missing or unknown values fall back to "contacts"
        return value?.takeIf { it == "contacts" || it == "close" || it == "private" } ?: "contacts"
    }
}
