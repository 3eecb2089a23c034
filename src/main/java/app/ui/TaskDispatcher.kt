@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.os.Build
import app.call2.CallLogEntry
import app.call2.CallLogSnap
import app.call2.callLogKey
import app.call3.CallsViewModel
import app.call3.LoadState
import app.calls.ActiveCallView
import app.chat.ChatEventHandler
import app.media6.Failed
import app.media6.FileDone
import app.media6.UploadResult3
import app.media6.Uploaded
import app.model.Item
import app.picker.PickerViewModel
import app.poll.Idle
import app.poll.Poller
import app.profile.ProfileViewModel
import app.sse.SseSession
import app.sync3.GroupSyncTask
import app.ui4.AwaitingUpload
import app.ui4.ConversationViewModel2
import app.ui4.LoadFailure
import com.ixsator.hams.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Each kind selects one branch and fixes the type that captured and value must have; a mismatched
 * pairing throws ClassCastException when that branch casts.
 * Kinds 2, 4 and 7 were library internals that nothing in the program builds, and the libraries
 * carry them themselves: a channel flow's null-surrogate send, Compose's stylus handwriting start
 * and its pressed/dragged interaction tracking.
 */
class TaskDispatcher(val kind: Int, val captured: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                (captured as CallConfig).volume.set((value as Number).toFloat())
            }
            1 -> {
                val viewModel = captured as ConversationViewModel2
                val documentState = viewModel.documentState
                when (val result = value as UploadResult3) {
                    is Uploaded -> {
                        documentState.value = AwaitingUpload(result.data)
                    }
                    is Failed -> {
                        // Messages are chosen by the reason's ordinal, so reordering that enum
                        // changes which message appears. Ordinals 1, 3 and 4 get their own text,
                        // and every other ordinal falls to the last one.
                        val failure = when (result.reason.ordinal) {
                            1 -> LoadFailure(
                                "\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645",
                                "\u0644\u0645 \u064a\u064f\u0646\u0632\u064e\u0651\u0644 \u0625\u0644\u0649 \u0647\u0630\u0627 \u0627\u0644\u062c\u0647\u0627\u0632 \u0642\u0628\u0644 \u0623\u0646 \u062a\u064f\u062d\u0630\u0641 \u0646\u0633\u062e\u062a\u0647 \u0645\u0646 \u0627\u0644\u062e\u0627\u062f\u0645.",
                                false, false
                            )
                            3 -> LoadFailure(
                                "\u0647\u0630\u0627 \u0627\u0644\u0645\u0633\u062a\u0646\u062f \u063a\u064a\u0631 \u0645\u062d\u0641\u0648\u0638 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632",
                                "\u0627\u062a\u0651\u0635\u0644 \u0628\u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a \u0644\u0641\u062a\u062d\u0647 \u2014 \u0648\u064a\u0628\u0642\u0649 \u0639\u0644\u0649 \u0627\u0644\u062c\u0647\u0627\u0632 \u0628\u0639\u062f\u0647\u0627.",
                                true, false
                            )
                            // Only ordinal 1 passes false as the third flag; every other failure
                            // passes true.
                            4 -> LoadFailure(
                                "\u0644\u0627 \u0645\u0633\u0627\u062d\u0629 \u0643\u0627\u0641\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u0647\u0627\u062a\u0641",
                                "\u0627\u062d\u0630\u0641 \u0628\u0639\u0636 \u0627\u0644\u0645\u0644\u0641\u0651\u0627\u062a \u062b\u0645\u0651 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629.",
                                true, false
                            )
                            else -> LoadFailure(
                                "\u062a\u0639\u0630\u0651\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0645\u0633\u062a\u0646\u062f",
                                "\u062a\u062d\u0642\u0651\u0642 \u0645\u0646 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \u062b\u0645\u0651 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629.",
                                true, false
                            )
                        }
                        documentState.value = failure
                    }
                    is FileDone -> {
                        viewModel.loadDocument(result.file)
                    }
                }
            }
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
            5 -> {
                (captured as PickerViewModel).selectedKeys =
                    (value as List<Item>).mapTo(HashSet()) { it.key }
            }
            6 -> {
                val pair = value as Pair<String, Boolean>
                val viewModel = captured as ProfileViewModel
                val text = pair.first
                // Nothing changes unless the flag is true; then the value is written both in
                // memory and to the store under the current scope.
                if (pair.second) {
                    viewModel.current.set(text)
                    val store = viewModel.store
                    store.put(store.currentScope(), ProfileViewModel.VALUE_KEY, text)
                }
            }
            8 -> {
                // Null emissions are ignored, and the timer starts only while a call is present.
                if (value != null) {
                    val view = captured as ActiveCallView
                    if (view.currentCall() != null) view.ensureTimer()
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
                    viewModel.store.put(
                        viewModel.ownerKey,
                        callLogKey,
                        if (entries.size > 200) CallLogSnap(entries.take(200), null) else CallLogSnap(entries, cursor)
                    )
                }
            }
            10 -> {
                resetSession(value as String?)
            }
            11 -> {
                val poller = captured as Poller
                // Polling is forced only when the poller is not Idle.
                if (poller.state.current() !is Idle) {
                    poller.poll(true)
                }
            }
            // The event stream's debounced refresh requests (SseWatcher): the conversation list is
            // fetched again.
            12 -> {
                (captured as SseSession).tokenStore.refresh()
            }
            else -> {
                (captured as GroupSyncTask).runner.run()
            }
        }
    }

    // Clears all cached session state; when a new session key is given, reloads it.
    suspend fun resetSession(emailKey: String?) {
        val p = captured as ChatEventHandler

        // Cancelling and clearing happen under the map's own lock so that code synchronizing on it
        // never sees a partly cleared map.
        synchronized(p.state.pendingByConversation) {
            p.state.pendingByConversation.values.forEach { it.cancel(null) }
            p.state.pendingByConversation.clear()
        }
        p.state.stateFlow.value = emptyMap()
        p.state.typingFlow.value = emptyMap()
        p.state.recordingFlow.value = emptyMap()

        val s = p.settings
        s.namesState.value = emptyMap()
        s.nameLoadFailed = false

        val m = p.mutes
        m.mutesFlow.value = emptyMap()
        m.refreshingFlow.value = false

        val n = p.nameSync
        // This clear runs later on the sync scope, so it may finish after the reloads below have
        // begun.
        n.scope.launch {
            n.queue.clear()
            n.syncAllJob = null
        }

        // A null key leaves everything cleared and reloads nothing.
        if (emailKey == null) return

        s.syncNames()
        s.refreshNames()
        p.repo.reloadBlocks()
        m.load()
        m.refresh()
        val notifier = p.notifier
        // Draining is launched on the handler's scope, so this function returns without waiting
        // for it.
        p.scope.launch { notifier.drain() }
    }
}
