package app.chat

import kotlin.coroutines.Continuation

/** The mutes task that ChatEventHandler launches on every start: reloads the mutes from the server. */
class MuteRefreshContinuation(private val mutes: MuteRepository, private val kind: Int) : suspend () -> Unit {
    /** As ChatEventHandler builds it: the continuation slot is always null. */
    constructor(mutes: MuteRepository, continuation: Continuation<*>?, kind: Int) : this(mutes, kind)

    override suspend fun invoke() {
        mutes.refresh()
    }
}
