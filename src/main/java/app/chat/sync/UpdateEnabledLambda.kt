package app.chat.sync

import app.story.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The conversation-list action launched on the view model's scope: kind 0 toggles the pin (from
 * the row's menu), kind 1 clears the history (after the confirmation dialog).
 */
class UpdateEnabledLambda(private val repo: ConversationListViewModel, private val request: Conversation, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it: the continuation slot is always null. */
    constructor(repo: ConversationListViewModel, request: Conversation, continuation: Continuation<*>?, kind: Int) : this(repo, request, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) setPinned() else clearHistory()
    }

    suspend fun clearHistory() = repo.messaging.clearHistory(request.id)
    /**
     * Toggles, passing the opposite of the conversation's current flag.
     */
    suspend fun setPinned() = repo.messaging.pinMessage(request.id, !request.pinned)
}
