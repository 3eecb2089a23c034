package app.media6

import app.network.OpenRelayMediaRequest
import app.network.RelayConversationDto
import app.network.UploadOpenRequest
import app.retry.ApiResult
import kotlinx.coroutines.sync.withLock

internal suspend operator fun DownloadFlow.invoke(
        secure: Boolean, conversation: CallConfig, draft: OutgoingDraft, bytes: Long, caption: String, key: String): String? {
    val opened = if (secure) {
        // Throws NullPointerException when secure is set and no relay client exists.
        val relay = client!!
        val request = OpenRelayMediaRequest(
            conversation = RelayConversationDto(conversation.convKind, conversation.conversationId),
            mime = draft.mime,
            name = draft.name,
            bytes = bytes,
            width = draft.width,
            height = draft.height,
            durationMillis = draft.durationMs,
            caption = caption,
        )
        // Both branches reduce success to the bare id, so one check below handles either route.
        when (val result = apiCaller.call { relay.openRelayMedia(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.value.id)
            is ApiResult.Failure -> result
        }
    } else {
        // Any kind other than "group" is sent as "chat".
        val request = UploadOpenRequest(
            chatType = if (conversation.convKind == "group") "group" else "chat",
            chatId = conversation.conversationId,
            mime = draft.mime,
            name = draft.name,
            bytes = bytes,
            width = draft.width,
            height = draft.height,
            durationMs = draft.durationMs,
            caption = caption,
        )
        when (val result = apiCaller.call { uploadOpen(request) }) {
            is ApiResult.Success -> ApiResult.Success(result.value.id)
            is ApiResult.Failure -> result
        }
    }
    val id = when (opened) {
        is ApiResult.Failure -> {
            // An open failure is logged with the key and reported as null, not thrown.
            AppLog.e("L7 PRE open-failed key=$key http=${opened.error.code()} code=${opened.error.message()}")
            return null
        }
        is ApiResult.Success -> opened.value as String
    }

    // The state writes and the send run under the conversation's listeners lock; the block's
    // value, the id, is returned.
    return conversation.listeners.withLock {
        conversation.uploadId = id
        conversation.cancelled = secure
        val serverKey = conversation.serverKey
        // With no server key only the link is cached, stamped with the current clock.
        if (serverKey == null) {
            cacheStore.storeLink(conversation, clock())
        } else {
            val sent = if (secure) uploads.uploadGet(serverKey, id) else uploads.uploadDevice(serverKey, id)
            // Only a null send result commits and sets delivered.
            if (sent == null) {
                // A failed commit is ignored; the conversation is marked delivered either way.
                runCatching { uploadCommit(id, secure) }
                conversation.delivered = true
            }
        }
        id
    }
}
