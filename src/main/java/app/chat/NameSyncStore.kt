/*
 * Forwards a user's name to syncer only when it sorts after the last value accepted for that user,
 * with versions guarded by the mutex. The sync call runs outside the lock, and a failed sync
 * removes the entry.
 */
package app.chat

import app.actions.PairInvocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class NameSyncStore(
    @JvmField val scope: CoroutineScope,
    private val syncer: PairInvocation
) {

    internal val mutex = Mutex()

    internal val versions = HashMap<String, String>()

    suspend fun saveIfNewer(
        userId: String,
        name: String
    ) {
        val acceptedVersion = mutex.withLock {
            val currentVersion = versions[userId]

            // Strings are compared, so "b" replaces "a", and an equal name is skipped.
            if (currentVersion != null && currentVersion >= name) {
                false
            } else {
                versions[userId] = name
                true
            }
        }

        if (!acceptedVersion) return

        val saved = syncer.invoke(userId, name)

        if (saved) return

        // Forget the pending entry so a later call can retry it
        mutex.withLock {

            if (versions[userId] == name) {
                versions.remove(userId)
            }
        }
    }

}
