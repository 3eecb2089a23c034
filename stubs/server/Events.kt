// Stand-in for the app's server, for local runs and tests: the event stream (GET api/stream).
// Each open stream belongs to one session; frames are JSON objects sent as server-sent events
// ("data: {...}" and a blank line), with a comment line every 15 seconds to keep it open.
package server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class Events {
    private class Stream(val sessionId: String, val userId: String) {
        val queue = LinkedBlockingQueue<String>()
    }

    private val streams = CopyOnWriteArrayList<Stream>()

    @Volatile
    private var closed = false

    /** Queues [frame] for every open stream of [userId], except those of [exceptSession]. */
    fun send(userId: String, frame: JsonObject, exceptSession: String? = null) {
        val line = frame.toString()
        for (s in streams) if (s.userId == userId && s.sessionId != exceptSession) s.queue.offer(line)
    }

    fun sendAll(userIds: Collection<String>, frame: JsonObject, exceptSession: String? = null) =
        userIds.toSet().forEach { send(it, frame, exceptSession) }

    fun isOnline(userId: String): Boolean = streams.any { it.userId == userId }

    /** Ends every stream of a session, as when it logs out or is revoked. */
    fun drop(sessionId: String) {
        for (s in streams) if (s.sessionId == sessionId) s.queue.offer(END)
    }

    fun close() {
        closed = true
        for (s in streams) s.queue.offer(END)
    }

    /**
     * Serves one stream on the calling thread until the client goes away. [onOpen] runs once the
     * stream is registered and [onClose] after it ended; both are told whether it was the user's
     * first or last stream, for presence.
     */
    fun serve(ex: HttpExchange, session: Session, onOpen: (first: Boolean) -> Unit, onClose: (last: Boolean) -> Unit) {
        val stream = Stream(session.id, session.userId)
        ex.responseHeaders.set("Content-Type", "text/event-stream; charset=utf-8")
        ex.responseHeaders.set("Cache-Control", "no-cache")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        val first = !isOnline(session.userId)
        streams += stream
        try {
            out.write("retry: 2000\n: connected\n\n".toByteArray(UTF_8))
            out.flush()
            onOpen(first)
            while (!closed) {
                val line = stream.queue.poll(15, TimeUnit.SECONDS)
                when {
                    line == null -> out.write(": ping\n\n".toByteArray(UTF_8))
                    line === END -> break
                    else -> out.write("data: $line\n\n".toByteArray(UTF_8))
                }
                out.flush()
            }
        } catch (_: IOException) {
            // the client went away
        } catch (_: InterruptedException) {
            // the server is stopping
        } finally {
            streams -= stream
            runCatching { out.close() }
            onClose(!isOnline(session.userId))
        }
    }

    private companion object {
        val END = String(charArrayOf('\u0000'))
    }
}
