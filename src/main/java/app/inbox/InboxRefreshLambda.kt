package app.inbox

import kotlin.coroutines.Continuation

/**
 * The inbox refresh handed on as a suspend value: reloads the conversation list from the server
 * through [repository] ([InboxRepository.refresh]). Kind 1 (the push resolver's page source, which
 * refreshes once before it reads a caption again) gives the refresh's result; kind 2 (the sync
 * coordinator's) gives Unit. Callers build it as (repository, continuation, kind); the
 * continuation is the compiled lambda's and is unused.
 */
class InboxRefreshLambda(
    private val repository: InboxRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val result = repository.refresh()
        return if (kind == 1) result else Unit
    }
}
