package app.contacts

import app.network.ErrorMapper
import app.network.Reader
import app.retry.ApiResult

/**
 * The contact list from the server: [reader] is the contacts endpoint, and each call goes
 * through the shared error mapping, so failures come back as [ApiResult.Failure].
 */
class ClientHolder(
    val reader: Reader,
    private val caller: ErrorMapper,
) {
    suspend fun load(): ApiResult<List<Contact>> =
        when (val result = caller.executeRequest { reader.getContacts() }) {
            is ApiResult.Success -> ApiResult.Success(
                result.value.contacts.map { dto ->
                    val user = dto.user
                    Contact(user.id, user.handle, user.name, dto.nickname, user.bio, user.avatar, dto.conversationId, dto.isOnline, user.joinedAt, user.verified)
                },
            )
            is ApiResult.Failure -> result
        }
}
