@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.os.Build
import app.call2.CallHistoryStorage
import app.call2.CallLogEntry
import app.call2.CallLogSnap
import app.call3.CallsViewModel
import app.call3.LoadState
import app.sse.SseSession
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors that the program hands on as values, selected by [kind]; [captured] is the
 * captured value. Each kind fixes the type that captured and value must have; a mismatched
 * pairing throws ClassCastException when that branch casts.
 *
 * - 3: the call state (CallManager's stateReader, collected by MainActivity's startup block):
 *   refreshes the activity's picture-in-picture params.
 * - 9: the calls screen's (entries, next-page key, load state): a READY log goes to the snapshot
 *   cache.
 * - 12: the event stream's debounced refresh requests (SseWatcher): the conversation list is
 *   fetched again.
 *
 * Kinds 2, 4 and 7 were library internals that nothing in the program builds, and the libraries
 * carry them themselves: a channel flow's null-surrogate send, Compose's stylus handwriting start
 * and its pressed/dragged interaction tracking.
 * Kinds 0 (a call config's volume), 1 (a PDF upload's outcome: ConversationViewModel2 now loads
 * its document itself), 5 (a picker's selected keys), 6 (a profile value written to memory and the
 * snapshot store), 8 (an active call view's timer), 10 (the live handler's session reset; only
 * ContactSyncStep, a resume frame that nothing builds, names it), 11 (a poller's forced poll) and
 * the last branch (a group sync task's runner) are built by nothing in the program, and their
 * classes exist under no name: they are left out. A caller that comes to build one adds it back.
 */
class TaskDispatcher(val kind: Int, val captured: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val activity = captured as MainActivity
                // Picture-in-picture params need API 26. They are refreshed only while not already
                // in that mode, and any exception from setting them is swallowed.
                if (Build.VERSION.SDK_INT >= 26 && !activity.isInPictureInPictureMode) {
                    runCatching {
                        activity.setPictureInPictureParams(activity.buildPipParams())
                    }
                }
            }
            9 -> {
                val triple = value as Triple<List<CallLogEntry>, String?, LoadState>
                val entries = triple.first
                val cursor = triple.second
                // Only READY results are stored; other states leave the previous snapshot in
                // place. 250 entries store 200 with no cursor, while exactly 200 keep the cursor.
                if (triple.third == LoadState.READY) {
                    val viewModel = captured as CallsViewModel
                    // More than 200 entries: keep only the first 200 and drop the cursor.
                    viewModel.store.store(
                        viewModel.storeId,
                        CallHistoryStorage.historySerializer,
                        if (entries.size > 200) CallLogSnap(entries.take(200), null) else CallLogSnap(entries, cursor)
                    )
                }
            }
            // The event stream's debounced refresh requests (SseWatcher): the conversation list is
            // fetched again.
            12 -> {
                (captured as SseSession).tokenStore.refresh()
            }
            else -> throw IllegalStateException("TaskDispatcher kind $kind is built by nothing")
        }
    }
}
