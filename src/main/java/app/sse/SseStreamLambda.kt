/*
 * Runs a blocking OkHttp call and turns its body into channel events. It sends StreamOpened after
 * a successful response, then one DataEvent for each non-null value LineParser returns from a
 * UTF-8 line. The channel closes normally at end of stream or closes with the error on any
 * failure, including a non-2xx status. Cancellation is rethrown instead.
 */
package app.sse

import app.text.LineParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call

internal class SseStreamLambda(
    private val call: Call,
    private val producer: ProducerScope<Any>,
) {
    suspend fun invoke() {
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusException(response.code)
                producer.send(StreamOpened)
                val source = response.body!!.source()
                val parser = LineParser(7)
                while (true) {
                    val line = source.readUtf8Line() ?: break
                    val data = parser.feed(line) ?: continue
                    producer.send(DataEvent(data))
                }
            }
            producer.close(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            producer.close(e)
        }
    }
}
