package app.model

import app.network.RegisterRequest
import app.sync4.EventOutboxEntity
import app.sync4.SyncRepository
import app.sync4.applyMessageLabels

class SubmitCoroutine private constructor() {

    /**
     * Only userId and chatCode are trimmed; countryCode and inviteCode are sent as given, with no
     * error mapping.
     */
    suspend fun signUp(
        client: AuthBus, userId: String, chatCode: String, countryCode: String, bio: Boolean, inviteCode: String
    ) = client.api.register(
        RegisterRequest(
            userId.trim(),
            chatCode.trim(),
            countryCode,
            bio,
            inviteCode
        )
    )

    suspend fun applyLabels(client: SyncRepository, extra: EventOutboxEntity, userId: String, code: String, region: String, enabled: Boolean) = applyMessageLabels(client, extra, userId, code, region, enabled)
}
