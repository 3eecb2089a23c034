package app.tasks

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.graphics.RectF
import android.os.Build
import android.view.WindowManager
import androidx.compose.runtime.State
import app.call2.CallUiState
import app.account2.RecoveryEmail
import app.dispatch3.jsonOf
import app.retry.ApiResult
import app.retry.retryable
import app.settings.SettingsUi
import app.settings.SettingsViewModel
import app.ui4.ConversationViewModel2
import app.ui4.Hit
import app.ui4.PdfRendererHolder
import app.ui4.SearchUi
import app.media6.MediaCache2
import app.whisper.Whisper
import com.ixsator.hams.calls.CallActionReceiver
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Bodies launched by view models and receivers, selected by [kind]; [first] to [fourth] are the
 * captured values. Callers build it as (first, second, continuation, kind), (first, second,
 * third, continuation, kind) or (first, second, third, fourth, continuation, kind); the
 * continuation is the compiled lambda's and is unused.
 *
 * - 5: the PDF viewer's search (view model, trimmed query, open document): every page is searched
 *   in order on the document's dispatcher; each hit is a [Hit] of its page and the match's rects as
 *   fractions of the page's width and height. The state shows the hits found so far while it
 *   runs, the first hit selected, and ends not running and done. The platform finds text only
 *   from Android 15 on; before that the search ends with no hits. A closed document stops it.
 * - 17: the whisper viewer's prefetch (media cache, whisper) of the previous whisper's video or
 *   voice into its file (LiveStatusCollector 1); its pending key is released either way.
 * - 18: a call notification's "reject" or "end" action (pending result, receiver, call id,
 *   action): the call that is on ends here and tells the peer; for any other call id only the
 *   server is told. The broadcast is finished whatever happens.
 * - 19: the call screen's lock-screen effect (context, call state), run again whenever the call's
 *   active flag or phase changes: while a call is active the activity shows over the lock screen,
 *   turns the screen on and keeps it on (as MainActivity does when a call intent opens it); once
 *   the call is over these are cleared again.
 * - 26, 29: the settings' password change (view model, current, next, onDone) and recovery e-mail
 *   (view model, address, password, onDone); the submitter has set passwordBusy or mailBusy. On
 *   success the form's error goes (the e-mail's new state is shown) and onDone clears the fields;
 *   on failure the form keeps them and shows why. Busy is cleared either way.
 *
 * Still to be written from their callers, as the other parts' names they need come in: 24 (a custom image's save);
 * that kind fails loudly rather than do nothing.
 */
class CoroutineTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, null, completion, kind)
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            5 -> {
                val vm = first as ConversationViewModel2
                val query = second as String
                val holder = third as PdfRendererHolder
                val hits = ArrayList<Hit>()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    for (index in 0 until holder.pageCount) {
                        val found = withContext(holder.dispatcher) {
                            if (holder.isClosed()) null else searchPage(holder, index, query)
                        } ?: break
                        if (found.isNotEmpty()) {
                            hits.addAll(found)
                            // The hit the user stepped to stays selected while more are found.
                            val selected = maxOf(vm.passwordPromptState.value.current, 0)
                            vm.passwordPromptState.value = SearchUi(query, true, ArrayList(hits), selected, false)
                        }
                    }
                }
                val selected = vm.passwordPromptState.value.current
                vm.passwordPromptState.value = SearchUi(query, false, ArrayList(hits), if (hits.isEmpty()) -1 else maxOf(selected, 0), true)
            }
            17 -> {
                val cache = first as MediaCache2
                val whisper = second as Whisper
                // The key goes whatever the fetch gives, so a later look at the whisper may try again.
                try {
                    cache.fetchWhisperMedia(whisper.id)
                } finally {
                    cache.pendingKeys.remove(whisper.id)
                }
            }
            18 -> {
                val pending = first as BroadcastReceiver.PendingResult
                val receiver = second as CallActionReceiver
                val callId = third as String
                val action = fourth as String
                try {
                    val calls = receiver.getRuntime().callManager
                    val current = calls.state.value
                    if (current.isActive && current.call?.id == callId) {
                        calls.hangUpAndNotify(if (action == "reject") "declined" else "hangup")
                    } else {
                        calls.api.sendCallAction(callId, action, jsonOf("reason" to if (action == "reject") "declined" else "hangup"))
                    }
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // The notification goes away either way; a failed send is not retried.
                } finally {
                    pending.finish()
                }
            }
            19 -> {
                var context = first as Context
                while (context !is Activity && context is ContextWrapper) context = context.baseContext
                val activity = context as? Activity ?: return
                @Suppress("UNCHECKED_CAST")
                val active = (second as State<CallUiState>).value.isActive
                if (Build.VERSION.SDK_INT >= 27) {
                    activity.setShowWhenLocked(active)
                    activity.setTurnScreenOn(active)
                }
                if (active) {
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
            26, 29 -> {
                val vm = first as SettingsViewModel
                val result = if (kind == 26) vm.account.changePassword(second as String, third as String)
                    else vm.account.setEmail((second as String).trim(), third as String)
                val error = (result as? ApiResult.Failure)?.let {
                    if (it.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644" else it.error.message
                }
                vm.state.update {
                    val ui = it as SettingsUi
                    // 4194207 takes passwordBusy and passwordError (bits 5, 6); 4194275 takes the
                    // e-mail, mailBusy and mailError (bits 2-4).
                    if (kind == 26) SettingsUi.`copy$default`(ui, null, false, null, false, null, false, error, null, null, false,
                        null, null, null, null, null, null, false, null, null, false, null, false, 4194207)
                    else SettingsUi.`copy$default`(ui, null, false, ((result as? ApiResult.Success)?.value ?: ui.email) as RecoveryEmail?,
                        false, error, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194275)
                }
                if (result is ApiResult.Success) (fourth as () -> Any?)()
            }
            else -> throw IllegalStateException("CoroutineTask kind $kind has no body yet")
        }
    }

    /** The matches of [query] on page [index], each with its rects as fractions of the page. */
    private fun searchPage(holder: PdfRendererHolder, index: Int, query: String): List<Hit> {
        val page = holder.renderer.openPage(index)
        try {
            val width = maxOf(page.width, 1).toFloat()
            val height = maxOf(page.height, 1).toFloat()
            return page.searchText(query).map { match ->
                val rects = ArrayList<RectF>()
                for (bounds in match.bounds) {
                    rects.add(RectF(bounds.left / width, bounds.top / height, bounds.right / width, bounds.bottom / height))
                }
                Hit(index, rects)
            }
        } finally {
            page.close()
        }
    }
}
