/*
 * Holds at most one open Handle and reports its opening and closing to source, which must be set
 * before any call. Main-pass pointer events of type 4 or 5 launch a HandleCoroutine with 0 or 1.
 * Detach and pointer cancellation both release the held handle.
 */
package app.media2

import app.interaction.Handle
import app.interaction.HandleClose
import app.interaction.HandleSource
import app.pointer.Dispatch
import app.pointer.SessionList
import app.tasks.TaskBase
import app.util.Releasable
import kotlinx.coroutines.launch

class HandleLease : TaskBase(), Releasable {
    lateinit var source: HandleSource
    var handle: Handle? = null

    /**
     * Submits a new Handle only when none is held, so repeated calls never open a second one.
     */
    suspend fun acquireHandle() {
        if (handle == null) {
            val h = Handle()
            source.submit(h)
            handle = h
        }
    }

    suspend fun closeHandle() {
        handle?.let { h ->
            source.submit(HandleClose(h))
            handle = null
        }
    }

    override fun onPointerEvent(call: SessionList, state: Dispatch, position: Long) {
        if (state != Dispatch.Main) return
        when (call.type) {
            4 -> nodeScope().launch(block = HandleCoroutine(this, null, 0))
            5 -> nodeScope().launch(block = HandleCoroutine(this, null, 1))
        }
    }

    override fun onDetach() {
        releaseHandle()
    }

    override fun onCancelPointerInput() {
        releaseHandle()
    }

    /**
     * Runs from the non-suspending detach and cancel callbacks, so it uses dispatch rather than
     * the suspending submit.
     */
    fun releaseHandle() {
        handle?.let { h ->
            source.dispatch(HandleClose(h))
            handle = null
        }
    }
}
