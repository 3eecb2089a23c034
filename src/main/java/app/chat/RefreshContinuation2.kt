package app.chat

import kotlin.coroutines.Continuation

suspend fun ChatEventHandler.refreshContactNames() {
    settings.refreshNames()
}

/**
 * Runs the same refresh as refreshContactNames.
 */
suspend fun ChatEventHandler.syncContactNames() {
    settings.refreshNames()
}

/**
 * The names task that ChatEventHandler launches: kind 0 on a reset, kind 1 on a start after a
 * failed load; both refresh the contact names from the server.
 */
class RefreshContinuation2(private val handler: ChatEventHandler, private val kind: Int) : suspend () -> Unit {
    /** As ChatEventHandler builds it: the continuation slot is always null. */
    constructor(handler: ChatEventHandler, continuation: Continuation<*>?, kind: Int) : this(handler, kind)

    override suspend fun invoke() {
        if (kind == 0) handler.refreshContactNames() else handler.syncContactNames()
    }
}
