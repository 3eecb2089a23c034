package app.engine

import app.scheduling.Scheduler
import app.network.ErrorMapper
import app.network.EventVerdictDto
import app.network.EventsRequest
import app.network.OutgoingEvent
import app.network.ReceiptRequest
import app.network.RelayApi
import app.network.RelayConversationDto
import app.retry.ApiResult
import app.retry.ConnectTimeout
import app.retry.Forbidden
import app.retry.NetworkError
import app.retry.NetworkUnavailable
import app.retry.ReadTimeout
import app.retry.RetryDelayMs
import app.retry.Server
import app.retry.Unauthenticated
import app.retry.retryWithDelays
import app.session.SessionManager
import app.story.StoryCodec
import app.sync.DeviceReady
import app.sync.DeviceRegistrar
import app.sync.HydrateFailure
import app.sync4.EventOutboxEntity
import app.sync4.OutboxEntity
import app.sync4.SyncRepository
import app.sync4.TransferStore2
import app.text.IsoTimestamps
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Sends what this account queued: the messages of the outbox, then the events of the event
 * outbox (edits, deletes, reactions, receipts), one at a time and oldest first, through the
 * relay. The relay's verdict settles each one: taken (the message is confirmed, the event leaves
 * the queue), refused (the message is marked failed, the event's local change is undone and
 * reported), or neither (it stays for a later drain). A drain ends with the [RetryState] its
 * worker acts on; a drain that has to come back schedules the outbox worker itself.
 */
class OutboxProcessor(
    val api: RelayApi,
    val caller: ErrorMapper,
    val outbox: TransferStore2,
    val device: DeviceRegistrar,
    val currentUserId: () -> String?,
    val session: SessionManager,
    val scope: CoroutineScope,
    val scheduler: Scheduler,
    val requestSync: suspend () -> Unit,
    val events: SyncRepository,
    val sendReceipt: suspend (String, ReceiptRequest) -> ApiResult<*>,
    val onRejected: (EventOutboxEntity, String) -> Unit,
) {
    private val clock: () -> Long = System::currentTimeMillis

    /** One drain at a time; a second caller waits and then finds the queue as the first left it. */
    private val mutex = Mutex()

    /** Unconfirmed messages are settled once per process, on the first drain. */
    private val swept = AtomicBoolean(false)

    /** Whether the running drain got anything taken by the relay. */
    @Volatile
    private var delivered = false

    /**
     * Sends everything queued. An unexpected failure ends as [RetryState.RETRY_LATER]; a
     * [RetryState.WAIT_NETWORK] or [RetryState.RETRY_LATER] end schedules the outbox worker.
     */
    suspend fun drain(): RetryState {
        val verdict = try {
            mutex.withLock { drainQueues() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log("N7 OUTBOX drain-error " + e::class.simpleName)
            RetryState.RETRY_LATER
        }
        if (verdict == RetryState.WAIT_NETWORK || verdict == RetryState.RETRY_LATER) {
            scheduler.scheduleRetry()
        }
        return verdict
    }

    private suspend fun drainQueues(): RetryState {
        // Read once as this drain's identity: nothing of another account is sent with it.
        val me = currentUserId() ?: return RetryState.UNAUTHORIZED
        if (swept.compareAndSet(false, true)) {
            flushUnconfirmed()
        }
        delivered = false
        val ready = when (val readiness = device.resolve()) {
            is DeviceReady -> true
            is HydrateFailure -> return stateFor(readiness.error)
            else -> false
        }
        if (!ready) {
            // Without a relay device only receipts can go, the way they went before the relay.
            return sendReceiptsDirect(me)
        }
        val tried = HashSet<String>()
        while (true) {
            val entry = outbox.listAll().firstOrNull() ?: break
            if (entry.senderId != me) return finish(RetryState.UNAUTHORIZED)
            // An entry that is still first after its turn was neither taken nor refused.
            if (!tried.add(entry.clientId)) return finish(RetryState.RETRY_LATER)
            val step = processOutboxEntry(this, entry)
            if (step is Halt) return finish(step.result)
        }
        val seen = HashSet<String>()
        while (true) {
            val event = nextPendingEvent(this, events) ?: break
            if (event.senderId != me) return finish(RetryState.UNAUTHORIZED)
            if (!seen.add(event.eventId)) return finish(RetryState.RETRY_LATER)
            val step = processEvent(this, events, event)
            if (step is Halt) return finish(step.result)
        }
        return finish(RetryState.IDLE)
    }

    /** Asks for a sync after a drain that got something across, so its echoes come in soon. */
    private suspend fun finish(state: RetryState): RetryState {
        if (delivered) {
            delivered = false
            runCatching { requestSync() }.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        }
        return state
    }

    /**
     * Messages that were handed to the relay long ago but never confirmed are marked failed,
     * for the user to send again. Returns how many.
     */
    suspend fun flushUnconfirmed(): Int {
        val count = outbox.findOlderThan(clock() - UNCONFIRMED_AFTER_MS) as? Int ?: 0
        if (count > 0) log("N7 OUTBOX unconfirmed=$count")
        return count
    }

    /**
     * Runs [block], again after a short wait while it fails with an error that may pass, and
     * hands the last result to [handler].
     */
    suspend fun <T> processWithRetry(block: suspend () -> ApiResult<T>, handler: suspend (ApiResult<T>) -> Session?): Session? =
        handler(retryWithDelays(RetryDelayMs, block))

    /** The relay's verdict on a message. */
    suspend fun handleOutboxResult(entry: OutboxEntity, verdict: EventVerdictDto?, clientId: String): Session? {
        if (verdict == null) return handleOutboxRetry(clientId, "no-verdict")
        return when (verdict.status) {
            "accepted", "duplicate" -> {
                val legacyId = verdict.legacyId ?: return handleOutboxRetry(clientId, "no-legacy-id")
                val acceptedAtMs = verdict.acceptedAt?.let { IsoTimestamps.parseTimestamp(it) } ?: clock()
                outbox.insertItem(entry, legacyId, acceptedAtMs, IsoTimestamps.formatTimestamp(acceptedAtMs))
                delivered = true
                log("N7 OUTBOX sent key=" + clientId.take(6) + " status=" + verdict.status)
                null
            }
            "rejected" -> {
                outbox.ensureQueued(clientId, verdict.error ?: verdict.code ?: REFUSED)
                log("N7 OUTBOX refused key=" + clientId.take(6) + " code=" + verdict.code)
                null
            }
            else -> handleOutboxRetry(clientId, "status:" + verdict.status)
        }
    }

    /** A message that could not be sent. */
    suspend fun handleOutboxError(clientId: String, error: NetworkError): Session? {
        halt(error)?.let { return it }
        if (permanent(error)) {
            outbox.ensureQueued(clientId, error.message)
            return null
        }
        return handleOutboxRetry(clientId, error.message)
    }

    /** One more failed try of a message; after [MAX_ATTEMPTS] it is marked failed. */
    suspend fun handleOutboxRetry(clientId: String, reason: String): Session? {
        val attempts = outbox.setFlags(clientId, true, true, reason) as? Int ?: 0
        if (attempts >= MAX_ATTEMPTS) {
            outbox.ensureQueued(clientId, reason)
            return null
        }
        return Halt(RetryState.RETRY_LATER)
    }

    /** The relay's verdict on an event. */
    suspend fun handleEventResult(repository: SyncRepository, event: EventOutboxEntity, verdict: EventVerdictDto?, eventId: String): Session? {
        if (verdict == null) return handleEventRetry(repository, event, eventId, "no-verdict")
        return when (verdict.status) {
            "accepted", "duplicate" -> {
                repository.toggleTransfer(eventId)
                delivered = true
                log("N7e EVENTS sent kind=" + event.kind + " status=" + verdict.status)
                null
            }
            "rejected" -> rejectEvent(repository, event, eventId, verdict.error ?: verdict.code ?: REFUSED)
            else -> handleEventRetry(repository, event, eventId, "status:" + verdict.status)
        }
    }

    /** An event that could not be sent. */
    suspend fun handleEventError(repository: SyncRepository, event: EventOutboxEntity, eventId: String, error: NetworkError): Session? {
        halt(error)?.let { return it }
        if (permanent(error)) return rejectEvent(repository, event, eventId, error.message)
        return handleEventRetry(repository, event, eventId, error.message)
    }

    /** One more failed try of an event; after [MAX_ATTEMPTS] it is refused. */
    suspend fun handleEventRetry(repository: SyncRepository, event: EventOutboxEntity, eventId: String, reason: String): Session? {
        val attempts = repository.cancelTransfer(eventId, clock())
        if (attempts >= MAX_ATTEMPTS) return rejectEvent(repository, event, eventId, reason)
        return Halt(RetryState.RETRY_LATER)
    }

    /** The event's local change is undone, the event dropped and the refusal reported. */
    suspend fun rejectEvent(repository: SyncRepository, event: EventOutboxEntity, eventId: String, reason: String): Session? {
        repository.resetTransfer(eventId)
        log("N7e EVENTS refused kind=" + event.kind + " reason=" + reason)
        onRejected(event, reason)
        return null
    }

    /**
     * Receipts sent straight to the conversation when there is no relay device. Everything else
     * waits for the relay.
     */
    private suspend fun sendReceiptsDirect(me: String): RetryState {
        var waiting = false
        for (event in events.loadOutbox()) {
            if (event.senderId != me) return RetryState.UNAUTHORIZED
            if (event.kind != "receipt") {
                waiting = true
                continue
            }
            val payload = runCatching { Json.parseToJsonElement(event.payload) as? JsonObject }.getOrNull()
            val type = (payload?.get("type") as? JsonPrimitive)?.content
            val upTo = (payload?.get("upToLegacyId") as? JsonPrimitive)?.content
            if (upTo == null || (type != "READ" && type != "DELIVERED")) {
                rejectEvent(events, event, event.eventId, "bad-payload")
                continue
            }
            val body = if (type == "READ") ReceiptRequest(null, upTo) else ReceiptRequest(upTo, null)
            val step = processWithRetry({ sendReceipt(event.conversationId, body) }) { result ->
                when (result) {
                    is ApiResult.Success -> {
                        events.toggleTransfer(event.eventId)
                        null
                    }
                    is ApiResult.Failure -> handleEventError(events, event, event.eventId, result.error)
                }
            }
            if (step is Halt) return step.result
        }
        return if (waiting) RetryState.PAUSED else RetryState.IDLE
    }

    /** The stop an error calls for, or null when it concerns only the item at hand. */
    private suspend fun halt(error: NetworkError): Halt? = when {
        error is Unauthenticated -> {
            session.onSessionExpired()
            Halt(RetryState.UNAUTHORIZED)
        }
        error is Forbidden && error.suspension != null -> Halt(RetryState.UNAUTHORIZED)
        error is NetworkUnavailable || error is ConnectTimeout || error is ReadTimeout -> Halt(RetryState.WAIT_NETWORK)
        error is Server && error.code == "PAUSED" -> Halt(RetryState.PAUSED)
        else -> null
    }

    private fun stateFor(error: NetworkError): RetryState = when {
        error is Unauthenticated -> RetryState.UNAUTHORIZED
        error is NetworkUnavailable || error is ConnectTimeout || error is ReadTimeout -> RetryState.WAIT_NETWORK
        error is Server && error.code == "PAUSED" -> RetryState.PAUSED
        else -> RetryState.RETRY_LATER
    }

    /** A client error (other than the ones that stop the drain): sending again will not help. */
    private fun permanent(error: NetworkError): Boolean {
        val status = error.httpCode ?: return false
        return status in 400..499 && status != 408 && status != 429
    }

    @Suppress("UNUSED_PARAMETER")
    private fun log(message: String) {
    }

    companion object {
        /** Tries of one message or event before it counts as failed. */
        const val MAX_ATTEMPTS = 5

        /** A message handed to the relay this long ago without a verdict counts as failed. */
        const val UNCONFIRMED_AFTER_MS: Long = 10L * 60 * 1000

        /** The reason given for a refusal that came without one. */
        const val REFUSED = "\u0631\u0641\u0636 \u0627\u0644\u062e\u0627\u062f\u0645 \u0627\u0644\u0625\u0631\u0633\u0627\u0644"

        /** Sends one message of the outbox. */
        @JvmStatic
        suspend fun processOutboxEntry(processor: OutboxProcessor, entry: OutboxEntity): Session? {
            val clientId = entry.clientId
            // OutboxEntity's fields in table order: replyToId is the format, threadId and
            // mediaUrl the replied sender and message.
            val body = entry.body
            val conversationId = entry.conversationId
            val fields = LinkedHashMap<String, JsonElement>()
            fields["type"] = JsonPrimitive("MESSAGE")
            fields["msgId"] = JsonPrimitive(clientId)
            fields["kind"] = JsonPrimitive("text")
            fields["body"] = JsonPrimitive(body)
            entry.replyToId?.let { json ->
                runCatching { (Json.parseToJsonElement(json) as? JsonObject)?.get("fmt") }.getOrNull()?.let { fields["fmt"] = it }
            }
            // A message that shares a whisper carries the whisper's reference in its meta.
            val meta = processor.outbox.fetchConfig(entry.senderId, clientId) as? String
            if (meta != null && StoryCodec.decodeWrapper(meta) != null) {
                runCatching { (Json.parseToJsonElement(meta) as? JsonObject)?.get("wr") }.getOrNull()?.let { fields["whisperRef"] = it }
            }
            val replySenderId = entry.threadId
            val replyMsgId = entry.mediaUrl
            if (replySenderId != null && replyMsgId != null) {
                fields["replyTo"] = JsonObject(mapOf("senderUserId" to JsonPrimitive(replySenderId), "msgId" to JsonPrimitive(replyMsgId)))
            }
            val payload = JsonObject(fields)
            // Marked tried before it goes, so a send cut off midway is found again as unconfirmed.
            processor.outbox.readMetadata(clientId)
            val outgoing = OutgoingEvent(clientId, RelayConversationDto(entry.convKind, conversationId), "content", entry.tried, payload)
            return processor.processWithRetry({ processor.caller.executeRequest { processor.api.postRelayEvents(EventsRequest(listOf(outgoing))) } }) { result ->
                when (result) {
                    is ApiResult.Success -> processor.handleOutboxResult(entry, result.value.results.firstOrNull { it.eventId == clientId }, clientId)
                    is ApiResult.Failure -> processor.handleOutboxError(clientId, result.error)
                }
            }
        }

        /** The oldest event waiting to be sent. */
        @JvmStatic
        suspend fun nextPendingEvent(processor: OutboxProcessor, repository: SyncRepository): EventOutboxEntity? =
            repository.loadOutbox().firstOrNull()

        /** Sends one event of the event outbox. */
        @JvmStatic
        suspend fun processEvent(processor: OutboxProcessor, repository: SyncRepository, event: EventOutboxEntity): Session? {
            val eventId = event.eventId
            val payload = runCatching { Json.parseToJsonElement(event.payload) }.getOrNull()
                ?: return processor.rejectEvent(repository, event, eventId, "bad-payload")
            repository.removeEntry(eventId)
            val outgoing = OutgoingEvent(eventId, RelayConversationDto(event.convKind, event.conversationId), event.eventClass, event.tried, payload)
            return processor.processWithRetry({ processor.caller.executeRequest { processor.api.postRelayEvents(EventsRequest(listOf(outgoing))) } }) { result ->
                when (result) {
                    is ApiResult.Success -> processor.handleEventResult(repository, event, result.value.results.firstOrNull { it.eventId == eventId }, eventId)
                    is ApiResult.Failure -> processor.handleEventError(repository, event, eventId, result.error)
                }
            }
        }
    }
}
