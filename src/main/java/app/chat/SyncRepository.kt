/*
 * Reads and writes a conversation's reactions through the DAO delegate, stored as JSON text
 * mapping each emoji to user ids. fetchHeaders decodes the stored row. syncIfChanged sends only
 * after deleteRows reports a change. send stores the cleaned map or, when nothing remains, calls
 * insertRows with just the id.
 */
package app.chat

import app.sync4.ConversationDaoDelegate
import app.sync4.ReactionEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

class SyncRepository(val api: ConversationDaoDelegate) {

    suspend fun fetchHeaders(id: String): Map<String, List<String>> {
        // A missing row and a row whose text does not parse both give an empty map.
        val entity = api.updateRows(id) as ReactionEntity?
        return if (entity != null) decodeStringMap(entity.map) else emptyMap()
    }

    suspend fun syncIfChanged(id: String, headers: Map<String, List<String>>, forceSync: Boolean): Boolean {
        val changed = api.deleteRows(id) as Int
        // When deleteRows reports zero rows, nothing is sent and false is returned.
        if (changed == 0) return false
        // forceSync sends an empty map, so send takes the insertRows path.
        val effectiveHeaders = if (forceSync) emptyMap<String, List<String>>() else headers
        send(id, effectiveHeaders)
        return true
    }

    suspend fun syncAll(conversations: List<Pair<String, Map<String, List<String>>>>) {
        for ((id, headers) in conversations) {
            // Return values are ignored, and the conversations are handled one at a time in list
            // order.
            syncIfChanged(id, headers, forceSync = false)
        }
    }

    suspend fun send(id: String, headers: Map<String, List<String>>) {
        val mapped = headers.toLinkedHashMap()
        // For example, {a=[], b=[u1]} keeps only b and is stored through applyReport; {a=[]}
        // becomes empty and goes to insertRows.
        if (mapped.isEmpty()) {
            api.insertRows(id)
        } else {
            api.applyReport(
                ReactionEntity(
                    id,
                    mapped.encodeStringMap(),
                ),
            )
        }
    }

    companion object {
        /** The stored form of a message's reactions: each emoji with the ids of the users who chose it. */
        val logger: KSerializer<Map<String, List<String>>>

        init {
            val loggerSource = String.serializer()
            logger = MapSerializer(loggerSource, ListSerializer(loggerSource))
        }

        /**
         * Matches exactly 26 characters, each a digit or an uppercase letter.
         */
        val idPattern: Regex = Regex("^[0-9A-Z]{26}$")
    }
}

/** Reads stored reactions; a value that does not parse reads as no reactions. */
internal fun decodeStringMap(map: String): Map<String, List<String>> =
    runCatching { Json.decodeFromString(SyncRepository.logger, map) }.getOrDefault(emptyMap())

internal fun Map<String, List<String>>.encodeStringMap(): String = Json.encodeToString(SyncRepository.logger, this)

/** A copy in the same order without the emoji that nobody chose. */
internal fun Map<String, List<String>>.toLinkedHashMap(): LinkedHashMap<String, List<String>> {
    val copy = LinkedHashMap<String, List<String>>()
    for ((emoji, users) in this) if (users.isNotEmpty()) copy[emoji] = users
    return copy
}
