package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Runs one sync pass. */
internal fun SyncCoordinator.syncBlock(): suspend CoroutineScope.() -> Unit = {
    syncer.sync()
}

/**
 * Follows distinct changes of the auth state; each change restarts the handler, cancelling the
 * previous one.
 */
internal fun SyncCoordinator.authStateBlock(): suspend CoroutineScope.() -> Unit = {
    authRepository.authState
        .map { it.isSatisfied }
        .distinctUntilChanged()
        .collectLatest { onAuthStateChanged(it) }
}
