/*
 * Private suspend extensions that each pass a user key to one SyncCoordinator step; only
 * hydrateWhenCurrent checks the auth state first.
 */
package app.sync

import app.session.SignedIn
import kotlinx.coroutines.flow.StateFlow

// Hydrates only while the signed-in user still matches the given key.
private suspend fun SyncCoordinator.hydrateWhenCurrent(key: String) {
    // A value that is not SignedIn casts to null, so the comparison below fails and nothing
    // hydrates.
    val me = (authRepository.stateView as StateFlow<*>).value as? SignedIn
    if (me?.account?.userId == key) hydrateAndPublish(key)
}

private suspend fun SyncCoordinator.syncWithRetriesFor(key: String) {
    runSyncWithRetries(key)
}

private suspend fun SyncCoordinator.pullAndApplyFor(key: String) {
    pullAndApply(key)
}

private suspend fun SyncCoordinator.updateGroupsCooldownFor(key: String) {
    updateGroupsCooldown(key)
}
