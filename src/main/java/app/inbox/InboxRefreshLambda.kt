package app.inbox

import app.retry.ApiResult
import kotlin.coroutines.Continuation

/**
 * Refreshes the conversation list from the server: the push resolver's page source (kind 1: a
 * pushed message whose conversation is not stored yet) and the sync coordinator's inbox refresh
 * (kind 2) both run the same request.
 */
class InboxRefreshLambda(private val conversations: InboxRepository) : suspend () -> ApiResult<Int> {
    /** As the component graph builds it: the continuation slot is always null. */
    constructor(conversations: InboxRepository, continuation: Continuation<*>?, kind: Int) : this(conversations)

    override suspend fun invoke(): ApiResult<Int> = conversations.refresh()
}
