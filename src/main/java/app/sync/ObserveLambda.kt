package app.sync

import app.session.SignedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Runs one sync pass. */
internal fun SyncCoordinator.syncBlock(): suspend CoroutineScope.() -> Unit = {
    transport().sync()
}

/**
 * Follows distinct changes of the auth state; each change restarts the handler, cancelling the
 * previous one.
 */
internal fun SyncCoordinator.authStateBlock(): suspend CoroutineScope.() -> Unit = {
    authRepository.stateView
        .map { (it as? SignedIn)?.account?.userId }
        .distinctUntilChanged()
        .collectLatest { if (it != null) runSyncStep("signed-in") { runSyncWithRetries(it) } }
}
