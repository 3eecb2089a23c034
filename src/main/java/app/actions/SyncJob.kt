package app.actions

import app.provide.InstanceProvider
import app.pull.AuthFail
import app.pull.EmptyQueue
import app.pull.PullFailed
import app.pull.RaceResolved
import app.session.SessionManager
import app.session.SignedIn
import app.sync.DoneResult
import app.sync.FailedStatus
import app.sync.OfflineStatus
import app.sync.SyncCoordinator
import app.sync.SyncNoAccount
import app.sync.SyncRevoked
import app.sync.SyncSignedOut
import kotlin.coroutines.Continuation

/**
 * The suspend lambdas that the component factories hand to the sync users; [holder] provides the
 * object the lambda works on and [kind] tells which: 1 runs a sync pass now ([MediaQueue]'s
 * syncNow: the coordinator pulls and applies, so the echo of an upload that reached the server is
 * in the database), 2 asks for a sync ([OutboxProcessor]'s requestSync after a drain that got
 * something across; the coordinator takes the request on its own time), 3 ends the session that
 * the server no longer accepts (SyncCoordinator's wait on a revoked device: the session manager
 * signs out as expired), 4 is PullProbe's first lambda: the signed-in user's id (null when signed
 * out), which the push resolver's look-up excludes as sender. Kind 0 is PullProbe's pull: one
 * coordinator pass told as a pull result (a pass that ran, failed or was offline lets the probe
 * look the pushed message up; no session or a revoked device ends it, as do the relay off and no
 * device slot). The continuation slot of the compiled lambda is not used.
 */
class SyncJob<T>(
    private val holder: InstanceProvider<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> T {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): T = when (kind) {
        1 -> {
            (holder.get() as SyncCoordinator).pullAndApply("media")
            Unit as T
        }
        2 -> {
            (holder.get() as SyncCoordinator).requestSync("outbox")
            Unit as T
        }
        3 -> {
            (holder.get() as SessionManager).onSessionExpired()
            Unit as T
        }
        0 -> when (val outcome = (holder.get() as SyncCoordinator).pullAndApply("fcm-probe")) {
            is DoneResult -> RaceResolved
            is FailedStatus -> PullFailed(outcome.error)
            is OfflineStatus -> PullFailed(outcome.error)
            SyncSignedOut, SyncNoAccount, SyncRevoked -> AuthFail
            else -> EmptyQueue
        } as T
        4 -> ((holder.get() as SessionManager).stateView.value as? SignedIn)?.account?.userId as T
        else -> throw IllegalStateException("SyncJob kind $kind")
    }
}
