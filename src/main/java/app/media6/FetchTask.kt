/*
 * Asks the relay client to delete the target media, suspending until the call returns.
 */
package app.media6

import app.network.RelayApi

internal suspend fun fetchUpload(client: RelayApi, target: String) = client.deleteMedia(target)
