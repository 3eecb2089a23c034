/*
 * Bundles three suspend actions selected by tag, each reading its inputs from host, payload,
 * threshold and flag. Tag 0 uploads an attachment through the view model's photoUploader and
 * writes the outcome into the feed only while threshold still equals the view model's requestId,
 * so a stale response changes nothing beyond the media cache. Tag 1 loads a DataSource and returns
 * the result paired with the flag used. Any other tag returns a Snapshot of the source's current
 * state. For tags other than 0, arg must be a Boolean and overwrites flag before use.
 */
package app.whisper2

import app.source.DataSource
import app.source.LoadFailure
import app.source.LoadResult
import app.source.Snapshot
import app.whisper.Attachment
import app.whisper.Failed
import app.whisper.WhisperPage
import kotlinx.coroutines.flow.update

class LinkInfo(
    val tag: Int,
    var flag: Boolean,
    val threshold: Int,
    var host: Any?,
    val payload: Any?
) {
    suspend operator fun invoke(arg: Any?): Any {
        when (tag) {
            0 -> {
                val o = host as MediaPickerViewModel
                val flow = o.stateFlow
                val attachment = payload as Attachment
                val r = o.photoUploader.uploadAttachment(null, attachment)
                // Only the most recent request may touch the loading job and the feed state
                if (threshold == o.requestId) o.loadJob?.cancel(null)
                when (r) {
                    is WhisperPage -> {
                        flow.update { state ->
                            val page = r.items
                            // forgetIds runs for every successful page, including one from a
                            // request that is no longer current.
                            o.mediaCache.forgetIds(page.whispers)
                            if (threshold == o.requestId) {
                                val now = System.currentTimeMillis()
                                val cursor = page.cursor
                                // hasMore follows the cursor: a non-null cursor means another page
                                // can be requested.
                                state.copy(
                                    feed = FeedSection(
                                        source = attachment,
                                        whispers = page.whispers,
                                        cursor = cursor,
                                        hasMore = cursor != null
                                    ),
                                    known = now
                                )
                            } else {
                                state
                            }
                        }
                    }
                    is Failed -> {
                        if (threshold == o.requestId) o.refreshing = true
                        // The flag is read once before the update, so the lambda decides with a
                        // single value: true keeps the current whispers and only ends loading,
                        // while false clears them and shows the error.
                        val g = flag
                        flow.update { state ->
                            if (threshold == o.requestId) {
                                if (g) {
                                    state.copy(feed = state.feed.copy(isLoading = false))
                                } else {
                                    state.copy(
                                        feed = state.feed.copy(
                                            whispers = emptyList(),
                                            isLoading = false,
                                            error = r.message
                                        )
                                    )
                                }
                            } else {
                                state
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            1 -> {
                flag = arg as Boolean
                val source = payload as DataSource
                val g = flag
                val r: LoadResult = try {
                    source.load(g)
                } catch (e: Throwable) {
                    // The failure code is threshold when the flag is false; otherwise it is
                    // fetched from the source's codeProvider, and an exception from that fetch
                    // leaves invoke uncaught.
                    val code = if (!g) threshold else source.codeProvider().fetch()
                    LoadFailure(code, e)
                }
                // The flag is returned with the result so the caller knows which mode produced it.
                return Pair(r, g)
            }

            else -> {
                flag = arg as Boolean
                val source = payload as DataSource
                val g = flag
                val c = source.currentState()
                val code = if (!g) threshold else source.codeProvider().fetch()
                // The hash is 0 when there is no current state.
                return Snapshot(c, c?.hashCode() ?: 0, code)
            }
        }
    }
}
