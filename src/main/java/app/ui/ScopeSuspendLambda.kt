/*
 * Suspend lambda that calls one of two routers on the owner's host: kind 0 uses inputRouter, any
 * other value uses eventRouter.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class ScopeSuspendLambda(val owner: CleanupContinuation, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> owner.host.inputRouter.l()
            else -> owner.host.eventRouter.a()
        }
    }
}
