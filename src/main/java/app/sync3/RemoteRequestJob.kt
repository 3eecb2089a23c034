/*
 * Forwards group creation and message paging to the api of a GroupSync, using one fixed endpoint,
 * method and payload.
 */
package app.sync3

import app.network.CreateGroupRequest

class RemoteRequestJob(
    private val repository: GroupSync,
    private val endpoint: String,
    private val method: String,
    private val payload: String
) {
    /**
     * Only this call trims endpoint and method; getMessages passes them unchanged.
     */
    suspend fun createGroup(): Result<Unit> {
        return repository.api.createGroup(
            CreateGroupRequest(
                endpoint = endpoint.trim(),
                method = method.trim(),
                payload = payload
            )
        )
    }

    suspend fun getMessages(): app.network.PagedMessages? {
        return repository.api.getMessages(endpoint, method, payload)
    }
}
