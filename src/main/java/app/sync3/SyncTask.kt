/*
 * Delegates parked replay, group listing and page refresh straight to a GroupSync.
 */
package app.sync3

class SyncTask(private val repository: GroupSync) {
    suspend fun replayParked() {
        repository.replayParked()
    }

    suspend fun listGroups() = repository.api.listGroups()

    suspend fun refreshPages() {
        repository.refreshPages()
    }
}
