/*
 * Suspend lambda passing key to the api call chosen by caseIndex; any index above 4 searches
 * users.
 */
package app.chat

import app.network.HandleRequest
import app.network.KeepStickerRequest

class ApiKeyCall(private val owner: MessageRepository, private val key: String, private val caseIndex: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (caseIndex) {
        0 -> owner.api.deleteConversation(key)
        1 -> owner.api.deleteMessage(key)
        2 -> owner.api.uploadSticker(KeepStickerRequest(key))
        // A leading @ is stripped before the handle is sent.
        3 -> owner.api.createConversation(HandleRequest(key.removePrefix("@")))
        4 -> owner.api.deleteSticker(key)
        else -> owner.api.searchUsers(key)
    }
}
