package app.chat.prefs

import kotlinx.coroutines.flow.Flow

/**
 * The notification preferences that the push service, the call manager and the privacy screen
 * read: whether notifications may show who writes or calls and what they wrote, and the default
 * audience of new whispers.
 */
interface ProcessorTask {
    /** The preview setting as it changes; the call notifications name the caller only when true. */
    val callSettings: Flow<Boolean>

    /** Whether notifications may show the sender and the text. */
    suspend fun isNotificationPreviewEnabled(): Boolean

    /** Stores the default audience of new whispers ("contacts", "close" or "private"). */
    suspend fun setWhisperAudience(audience: String)

    /** The default audience of new whispers. */
    suspend fun getWhisperAudience(): String
}
