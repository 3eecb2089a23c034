package app.dispatch

import app.engine.OutboxProcessor
import app.media6.MediaQueue
import app.provide.InstanceProvider
import app.whisper.MessageOutbox
import kotlinx.coroutines.launch

/**
 * Wakes the senders of queued work. Kind 1 holds the outbox processor, the media upload queue
 * and (as a provider, resolved only when needed) the whisper outbox: a change to the message or
 * event outbox drains the processor; coming to the foreground or a fresh session drains all
 * three. Each drain runs on its sender's own scope and schedules its worker if it has to come
 * back.
 */
class Notifier(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    private val processor: OutboxProcessor
        get() = first as OutboxProcessor

    /** An event was queued: send it. */
    fun notifyUpdate() {
        drainOutbox()
    }

    /** A message was queued or queued again: send it. */
    fun schedule() {
        drainOutbox()
    }

    /** The app came to the foreground: send whatever waits in any queue. */
    fun flush() {
        drainAll()
    }

    /** The session (re)started or the relay is back: send whatever waits in any queue. */
    fun invalidate() {
        drainAll()
    }

    private fun drainOutbox() {
        check(kind == 1) { "Notifier kind $kind" }
        val processor = processor
        processor.scope.launch { processor.drain() }
    }

    private fun drainAll() {
        drainOutbox()
        (second as MediaQueue).startSync()
        @Suppress("UNCHECKED_CAST")
        val whispers = (third as InstanceProvider<MessageOutbox>).get()
        whispers.scope.launch { whispers.drain() }
    }
}
