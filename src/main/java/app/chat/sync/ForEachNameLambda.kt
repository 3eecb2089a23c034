package app.chat.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The action on the selected conversations, launched on the view model's scope: kind 0
 * (deleteSelected) clears the history of each one, kind 1 (pinSelected) pins each one.
 */
class ForEachNameLambda(private val names: List<String>, private val repo: ConversationListViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it: the continuation slot is always null. */
    constructor(names: List<String>, repo: ConversationListViewModel, continuation: Continuation<*>?, kind: Int) : this(names, repo, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) clearHistory() else setPinned()
    }

    suspend fun clearHistory() = names.forEach { name -> repo.messaging.clearHistory(name) }
    /**
     * Always pins and never unpins. An exception stops the remaining names.
     */
    suspend fun setPinned() = names.forEach { name -> repo.messaging.pinMessage(name, true) }
}
