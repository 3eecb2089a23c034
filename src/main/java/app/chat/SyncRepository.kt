package app.chat

import app.sync4.ConversationDaoDelegate
import app.sync4.ReactionEntity

class SyncRepository(val api: ConversationDaoDelegate) {

    suspend fun fetchHeaders(id: String): Map<String, String> {
        val entity = api.observeConversation(id)
        return if (entity != null) decodeStringMap(entity.map) else emptyMap()
    }

    suspend fun syncIfChanged(id: String, headers: Map<String, String>, forceSync: Boolean): Boolean {
        val changed = api.updateConversation(id)
        // Zero updated rows means nothing changed, so nothing is sent.
        if (changed == 0) return false
        // A forced sync sends empty headers, which send() turns into a plain fetch instead of a
        // report.
        val effectiveHeaders = if (forceSync) emptyMap<String, String>() else headers
        send(id, effectiveHeaders)
        return true
    }

    suspend fun syncAll(conversations: List<Pair<String, Map<String, String>>>) {
        for ((id, headers) in conversations) {
            syncIfChanged(id, headers, forceSync = false)
        }
    }

    suspend fun send(id: String, headers: Map<String, String>) {
        val mapped = headers.toLinkedHashMap()
        if (mapped.isEmpty()) {
            api.getConversation(id)
        } else {
            api.applyReport(
                ReactionEntity(
                    legacyId = id,
                    map = mapped.encodeStringMap(),
                ),
            )
        }
    }

    companion object {
        val logger: qi.h0_2

        init {
            val loggerSource = qi.j1_2.a
            logger = a.a_2.k(loggerSource, a.a_2.j(loggerSource))
        }

        /**
         * Matches exactly 26 characters, each a digit or uppercase letter.
         */
        val idPattern: Regex = Regex("^[0-9A-Z]{26}$")
    }
}
