/*
 * Keeps a map of contact names: refreshNames fetches it from the api, syncNames seeds it from the
 * snapshot cache, and saveName cleans and sends one alias. namesState is the in-memory map these
 * paths share, and after a successful change it is written back to the cache under
 * contactNamesKey. On failure, refreshNames sets nameLoadFailed and saveName returns the error
 * message. An Unauthenticated error in either asks the session manager to ensure a session.
 */
package app.chat

import app.retry.ApiResult
import app.network.ChatApi
import app.network.ContactNameRequest
import app.network.ErrorMapper
import app.retry.ApiResult.Failure
import app.retry.Unauthenticated
import app.session.SessionManager
import app.sync4.SerializerEntry
import app.sync4.SnapshotCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class ContactNameRepository(
    val api: ChatApi,
    private val fetcher: ErrorMapper,
    private val errorReporter: SessionManager,
    private val preferences: SnapshotCache
) {

    companion object {
        // Control characters and bidirectional formatting marks removed from user-entered names
        private val invisibleCharsPattern = "[\\u0000-\\u001f\\u007f-\\u009f\\u200e\\u200f\\u202a-\\u202e\\u2066-\\u2069\\ufeff]".toRegex()
        /**
         * saveName counts this limit in code points, not UTF-16 chars.
         */
        private const val MAX_NAME_LENGTH = 60

        @JvmField
        val contactNamesKey = SerializerEntry(
            "contact-names.v1",
            MapSerializer(String.serializer(), String.serializer())
        )
    }

    val namesState = MutableStateFlow<Map<String, String>>(emptyMap())
    @JvmField
    val namesFlow = namesState.asStateFlow()

    @Volatile
    @JvmField
    var nameLoadFailed: Boolean = false

    suspend fun refreshNames() {
        // The cache key is read before the await, so the result is stored under the generation it
        // was fetched for.
        val generation = preferences.currentKey()
        when (val outcome = fetcher.executeRequest { api.getContactNames() }) {
            is ApiResult.Success -> {
                // Blank names are dropped, so a name made only of spaces never reaches the map or
                // the cache.
                val sanitized = outcome.value.names.filterValues { !it.isBlank() }
                namesState.value = sanitized
                nameLoadFailed = false
                preferences.store(generation, contactNamesKey, sanitized)
            }
            is Failure -> {
                nameLoadFailed = true
                "B NAMES failed ${outcome.error::class.simpleName} http=${outcome.error.httpCode}"
                if (outcome.error is Unauthenticated) {
                    errorReporter.ensureSession()
                }
            }
        }
    }

    suspend fun syncNames() {
        // Returns without changes if the cache holds no entry.
        val cachedEntry = preferences.loadEntry(contactNamesKey)?.value as Map<String, String>? ?: return
        // This only fills an empty map, so cached names never overwrite names already loaded from
        // the api.
        namesState.update { current ->
            if (current.isEmpty()) cachedEntry else current
        }
    }

    suspend fun saveName(userId: String, raw: String): String? {
        val sanitized = raw.replace(invisibleCharsPattern, "")
        val whitespace = "\\s+".toRegex()
        // For example, "  Ann\n\tLee " becomes "Ann Lee". An all-whitespace name becomes empty,
        // and trimmed is then null, which clears the alias.
        val collapsed = whitespace.replace(sanitized, " ").trim()
        val trimmed: String? = collapsed.takeIf { it.isNotEmpty() }

        if (trimmed != null) {
            // A character outside the basic plane counts once here, and a name of 61 code points
            // is rejected before any request.
            val codePointCount = trimmed.codePointCount(0, trimmed.length)
            if (codePointCount > MAX_NAME_LENGTH) {
                return "الاسم طويل جداً"
            }
        }

        val generation = preferences.currentKey()
        // A null alias is sent as an empty string, so the request never carries null.
        when (val outcome = fetcher.executeRequest { api.updateContactNames(ContactNameRequest(userId, trimmed ?: "")) }) {
            is ApiResult.Success -> {
                val updatedName = outcome.value.name
                namesState.update { current ->
                    if (updatedName == null || updatedName.isBlank()) {
                        current - userId
                    } else {
                        current + (userId to updatedName)
                    }
                }
                // Stored under the key captured before the request, even if it changes during the await.
                preferences.store(generation, contactNamesKey, namesState.value)
                return null
            }
            is Failure -> {
                if (outcome.error is Unauthenticated) {
                    errorReporter.ensureSession()
                }
                return outcome.error.message
            }
        }
    }

}
