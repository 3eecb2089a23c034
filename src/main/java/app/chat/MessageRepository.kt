/*
 * Runs chat actions such as request replies, deletes, edits, pins, reactions, receipts, user
 * search, reports, blocking, stickers and typing, either through the optional gateway or through
 * Retrofit calls on the chat API. Every API call except typing goes through caller.executeRequest,
 * and each failure branch passes through handleFailure, which also expires the session on an
 * Unauthenticated error. Pins, reactions and the blocked set are changed locally before the server
 * call and rolled back or reloaded if it fails. Several successful mutations then ask friends for
 * a sync. Results come back as a Boolean, a nullable value, or a nullable user-facing error
 * string, depending on the method.
 */
package app.chat

import app.sync.SyncCoordinator
import c0.JsonUtil
import cc.ElementUtils
import app.session.SessionManager
import app.retry.NetworkError
import app.retry.ApiResult
import app.retry.Conflict
import app.retry.ApiResult.Failure
import app.retry.NetworkUnavailable
import app.retry.ApiResult.Success
import app.retry.Unauthenticated
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import retrofit2.Response
import app.richtext.RichFmt
import app.richtext.RichText
import app.sync4.RoutingMessagingService
import app.network.BlockRequest
import app.network.ChatApi
import app.network.EditRequest
import app.network.HandleRequest
import app.network.KeepStickerRequest
import app.network.PinRequest
import app.network.ReactRequest
import app.network.ReceiptRequest
import app.network.ErrorMapper
import app.network.LazySerializers
import app.network.ReportRequest
import app.network.StickerDto
import app.network.TypingRequest
import app.network.UserDto

// Data layer for message actions. Wraps the chat API and keeps the local
// conversation, reaction and block state in sync with it.
class MessageRepository(
    val api: ChatApi,
    val caller: ErrorMapper,
    val messaging: RoutingMessagingService,
    val reactions: SyncRepository,
    val friends: SyncCoordinator,
    val session: SessionManager,
    val gateway: MessageActions?,
    bootstrap: FlowHolder?
) {
    /**
     * Falls back to an empty flow when no bootstrap holder is supplied, so collectors simply
     * complete.
     */
    val updates: Flow<Any?> = bootstrap?.readOnlyFlow ?: emptyFlow()

    /**
     * Holds user ids normalized with JsonUtil.normalizeUserId, so lookups must normalize in the
     * same way. Observers should read blockedIds, which is a read-only view of the same state.
     */
    val blocked = MutableStateFlow<Set<String>>(emptySet())
    val blockedIds: StateFlow<Set<String>> = blocked.asStateFlow()

    /**
     * This is the shared failure sink: it logs the context key, triggers session expiry for
     * Unauthenticated errors, and wraps the error so openChat can return it directly.
     */
    suspend fun handleFailure(error: NetworkError, context: String): Failure {
        debugLog("B $context failed ${error::class.simpleName} http=${error.httpCode}")
        if (error is Unauthenticated) session.onSessionExpired()
        return Failure(error)
    }

    suspend fun sendReaction(cleaner: String, typeid: RequestAction): Boolean {

        // The value from request is null when the call failed, so the false return below means the
        // server did not accept the answer.
        val failure = request("REQUEST") {

            api.respondToRequest(cleaner, app.network.RequestAction(typeid.action))
        }

        if (failure == null) return false

        // Only ACCEPT fetches config for the id; REJECT, BLOCK and every other action write a
        // snapshot instead, and BLOCK additionally refreshes the blocked set.
        if (typeid == RequestAction.ACCEPT) messaging.fetchConfig(cleaner)

        else messaging.writeSnapshot(cleaner)

        if (typeid == RequestAction.BLOCK) {

            reloadBlocks()

        }

        return true

    }

    suspend fun loadBlocked(): List<UserDto>? {
        // On success this replaces the whole blocked set with the server's list. On failure it
        // returns null and leaves the current set untouched.
        return when (val result = caller.executeRequest { api.getBlocks() }) {
            is Success -> {
                val response = result.value
                val ids = HashSet<String>()
                for (user in response.blocked) {
                    ids.add(JsonUtil.normalizeUserId(user.handle))
                }
                blocked.value = ids
                response.blocked
            }
            is Failure -> {
                handleFailure(result.error, "BLOCKS")
                null
            }
        }
    }

    // Uses a locally known conversation id when there is one, otherwise
    // opens the conversation on the server.
    suspend fun findOrOpenChat(localId: String, userId: String): ApiResult<String> {
        // runCatching turns any exception from removeEntry, including a failed cast to String,
        // into null, which then falls through to opening the chat on the server.
        val existing = runCatching { messaging.removeEntry(localId) as String? }.getOrNull()
        if (existing != null) return Success(existing)
        return openChat(userId)
    }

    suspend fun clearHistory(cleaner: String): Boolean {
        // The snapshot is written before the server call and is not undone if the delete fails.
        messaging.writeSnapshot(cleaner)

        val failure = request("CLEAR") { api.deleteConversation(cleaner) }

        val cleared = failure != null
        // The sync is requested whether or not the delete succeeded; only the return value
        // reflects the server outcome.
        friends.requestSync("action")
        return cleared
    }

    suspend fun deleteMessage(ref: MessageRef): Boolean {
        // When the gateway is logged in its result is returned as is, and the legacy id is not
        // needed.
        if (isAvailable()) return gateway!!.deleteMessage(ref)
        // Without a legacy id there is nothing on the server to delete, so the method fails
        // without any network call.
        val cleaner = ref.legacyId ?: return false /* not sent yet */
        val failure = request("DELETE") { api.deleteMessage(cleaner) }
        if (failure == null) return false
        friends.requestSync("action")
        return true
    }

    /**
     * Returns null on success, otherwise a user-facing error text.
     */
    suspend fun editMessage(ref: MessageRef, text: String, rendered: RichFmt?): String? {
        if (isAvailable()) {
            val gateway = gateway!!
            return if (gateway.editMessage(ref, text, rendered)) null else "تعذّر تعديل الرسالة"
        }
        val cleaner = ref.legacyId ?: return "لم تُرسل هذه الرسالة بعد"
        // The rich format is serialized to a string and reparsed as a JSON element for the request
        // body; a null rendered gives a null content field.
        val content = rendered?.let { RichText.serializeFormat(it) }?.let { LazySerializers.serializers.parseToJsonElement(it) }

        return when (val result = caller.executeRequest { api.editMessage(cleaner, EditRequest(text, content)) }) {
            is Success -> {
                friends.requestSync("action"); null
            }
            is Failure -> {
                handleFailure(result.error, "EDIT")
                // A Conflict gets its own message, separate from the generic edit failure text.
                when (result.error) {
                    is Conflict -> "انتهت مهلة التعديل"
                    else -> "تعذّر تعديل الرسالة"
                }
            }
        }
    }

    // Pins locally first and reverts the local pin if the server call fails.
    suspend fun pinMessage(cleaner: String, pinned: Boolean): Boolean {
        messaging.setEnabled(cleaner, pinned)

        val request = request("PIN") { api.pinConversation(cleaner, PinRequest(pinned)) }

        val pinnedOnServer = request != null
        // Reverting with the opposite flag restores the state held before the optimistic call.
        if (!pinnedOnServer) messaging.setEnabled(cleaner, !pinned)
        return pinnedOnServer
    }

    suspend fun toggleReaction(ref: MessageRef, emoji: String, me: String): Boolean {
        // The legacy id is required on both paths, so unsent messages cannot be reacted to even
        // through the gateway.
        val cleaner = ref.legacyId ?: return false
        if (isAvailable()) {
            val current = reactions.fetchHeaders(cleaner)
            // The toggle direction comes from current membership: if me is already listed under
            // the emoji, the call removes it. For example, {"+1": ["u1"]} with me "u1" sends
            // add=false.
            val add = !(current[emoji] ?: emptyList()).contains(me)
            return gateway!!.reactToMessage(ref, emoji, add)
        }
        // The toggle is applied locally first; the server's answer replaces it,
        // a failure restores the previous reactions.
        val previous = reactions.fetchHeaders(cleaner)
        val optimistic = ElementUtils.withReaction(
            emoji, me, previous, !(previous[emoji] ?: emptyList()).contains(me)
        )
        reactions.send(cleaner, optimistic)

        return when (val result = caller.executeRequest { api.react(cleaner, ReactRequest(emoji)) }) {
            is Success -> {
                val message = result.value.message
                // A deleted message clears all reactions instead of keeping the server's list.
                reactions.send(cleaner, if (message.deleted) emptyMap() else message.reactions)
                true
            }
            is Failure -> {
                reactions.send(cleaner, previous)
                handleFailure(result.error, "REACT")
                false
            }
        }
    }

    suspend fun markDelivered(conversationId: String, cleaner: String): Boolean {
        if (isAvailable()) return gateway!!.sendReceipt(conversationId, false, cleaner)
        // A delivered receipt sends the id in the first field only; markRead below fills both
        // fields with it.
        val request = request("DELIVERED") { api.sendReceipt(conversationId, ReceiptRequest(cleaner, null)) }
        return request != null
    }

    suspend fun markRead(conversationId: String, cleaner: String): Boolean {
        if (isAvailable()) return gateway!!.sendReceipt(conversationId, true, cleaner)
        val request = request("READ") { api.sendReceipt(conversationId, ReceiptRequest(cleaner, cleaner)) }
        return request != null
    }

    suspend fun loadPeople(query: String): List<UserDto> {

        // A query that normalizes to null returns an empty list without a network call.
        val canonical = JsonUtil.normalizeQuery(query) ?: return emptyList()

        return when (val result = caller.executeRequest { api.searchUsers(canonical) }) {
            is Success -> result.value.results
            is Failure -> {
                handleFailure(result.error, "PEOPLE")
                // Failures also yield an empty list, so callers cannot tell a failed search from
                // one with no matches.
                emptyList()
            }
        }
    }

    // Reports either a message (when messageId is given) or a user.
    suspend fun report(
        messageId: String?,
        userId: String?,
        reason: ReportReason,
        note: String,
        excerpt: String?
    ): String? {
        // A non-null messageId makes it a message report even if userId is also set.
        val type = if (messageId != null) "message" else "user"
        val code = reason.code
        val details = trimNote(note)
        // The excerpt is kept only for message reports and only when non-blank after trimming; it
        // is capped at 500 characters.
        val excerptText = excerpt?.trim()
            ?.takeIf { messageId != null && it.isNotEmpty() }
            ?.take(500)
        return reportMessage(ReportRequest(type, messageId, userId, code, details, null, null, excerptText))
    }

    suspend fun reportMessage(report: ReportRequest): String? {
        return when (val result = caller.executeRequest { api.report(report) }) {
            is Success -> null
            is Failure -> {
                handleFailure(result.error, "REPORT")
                // Network loss gets fixed text; every other failure returns the error's own
                // message.
                when (val error = result.error) {
                    is NetworkUnavailable -> "تعذّر الاتصال. تحقّق من الشبكة."
                    else -> error.message
                }
            }
        }
    }

    // Block / unblock. Optimistically updates the local set so the
    // conversation list and chat header react instantly, then mirrors the
    // change to the backend. On failure the set is reloaded from the server.

    suspend fun setBlocked(userId: String, blocked: Boolean): Boolean {
        // Normalizing here keeps ids consistent with those built from server handles in
        // reloadBlocks.
        val cleaner = JsonUtil.normalizeUserId(userId)
        val mirror =
            if (blocked) this.blocked.value + cleaner
            else this.blocked.value - cleaner

        // Adding an id already in the set or removing an absent one leaves the set unchanged.
        this.blocked.value = mirror

        val request = request("BLOCK") { api.block(BlockRequest(cleaner, blocked)) }
        val applied = request != null
        // If this reload also fails, the optimistic set stays in place.
        if (!applied) reloadBlocks()

        return applied
    }

    suspend fun reloadBlocks() {
        when (val result = caller.executeRequest { api.getBlocks() }) {
            is Success -> {
                val ids = HashSet<String>()
                for (user in result.value.blocked) {
                    ids.add(JsonUtil.normalizeUserId(user.handle))
                }
                this.blocked.value = ids
            }
            is Failure -> {
                handleFailure(result.error, "BLOCKS")
            }
        }
    }

    /**
     * True only when request yields a non-null value.
     */
    suspend fun dropSticker(stickerId: String): Boolean =
        request("STICKER_DROP") { api.deleteSticker(stickerId) } != null

    /**
     * Null means the request failed; an empty list means the server returned no stickers.
     */
    suspend fun loadStickers(): List<StickerDto>? =
        request("STICKERS") { api.getStickers() }?.stickers

    suspend fun keepSticker(shortcode: String): String? {
        return when (val result = caller.executeRequest { api.uploadSticker(KeepStickerRequest(shortcode)) }) {
            is Success -> null
            is Failure -> {
                handleFailure(result.error, "STICKER_KEEP")
                val message = result.error.message
                (if (result.error !is NetworkUnavailable) message else null) ?: "تعذّر حفظ الملصق"
            }
        }
    }

    suspend fun openChat(cleaner: String): ApiResult<String> {

        return when (val result = caller.executeRequest { api.createConversation(HandleRequest(cleaner)) }) {
            is Success -> Success(result.value.conversationId)
            is Failure -> handleFailure(result.error, "OPEN")
        }

    }

    // The protocol has no stop: a typing event lapses on the receiving side. The third flag picks
    // the group path.
    suspend fun sendTyping(conversationId: String, voice: Boolean, group: Boolean) {
        // Any value other than voice sends a null kind.
        val kind = if (voice) "voice" else null
        try {
            val request = TypingRequest(kind)
            if (group) api.sendGroupTyping(conversationId, request)
            else api.sendTyping(conversationId, request)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; any other exception
            // is swallowed.
            throw e
        } catch (e: Exception) {
            // Failures are ignored.
        }
    }

    // Whether actions are routed through the gateway instead of the API.
    suspend fun isAvailable(): Boolean = gateway?.isLoggedIn() ?: false


    /**
     * This generic helper maps Success to its value and Failure to null after handleFailure has
     * logged it under key. Callers treat a null result as failure.
     */
    suspend fun <T> request(
        key: String,
        block: suspend () -> Response<T>
    ): T? {

        return when (val result = caller.executeRequest(block)) {
            is Success -> result.value
            is Failure -> {
                handleFailure(result.error, key)
                null
            }
        }
    }

    // Logging is compiled out.
    @Suppress("UNUSED_PARAMETER")
    private fun debugLog(message: String) {
    }

    companion object {
        /**
         * USERNAME_PATTERN matches two or more lowercase letters, digits or underscores: "ab_1"
         * matches, while "A1" and "a" do not.
         */
        @JvmField
        val USERNAME_PATTERN = Regex("^[a-z0-9_]{2,}$")

        // Trims a report note and caps it at 500 characters; blank notes become null.
        @JvmStatic
        fun trimNote(note: String): String? {
            // For example, "  hi  " becomes "hi" and a note of only spaces becomes null.
            val trimmed = note.trim().takeIf { it.isNotEmpty() }
            return trimmed?.take(500)
        }
    }
}
