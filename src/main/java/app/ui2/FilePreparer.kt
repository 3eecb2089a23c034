package app.ui2

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.call2.CallDirection
import app.call2.CallManager2
import app.call2.CallUiState
import app.call3.CallScreenKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The call screen's effect for a call answered from its notification: MainActivity publishes the
 * call id in CallManager2.pendingCallId and polls; once the call with that id is here and still
 * ringing in, the id is taken and the permissions are asked for with the "accept" action (the
 * launcher's answer then accepts it). The effect runs again whenever the pending id, the call or
 * its phase changes, so a call that has not arrived yet is answered when it does.
 */
class FilePreparer(
    private val runtime: CallManager2,
    private val pendingCallId: State<String?>,
    private val uiState: State<CallUiState>,
    private val launcher: ManagedActivityResultLauncher<Array<String>, *>,
    private val pendingCall: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    /** The form the call screen remembers: the captured values and the (unused) continuation. */
    constructor(
        runtime: CallManager2,
        pendingCallId: State<String?>,
        uiState: State<CallUiState>,
        launcher: ManagedActivityResultLauncher<Array<String>, *>,
        pendingCall: MutableState<Any?>,
        continuation: Continuation<*>?,
    ) : this(runtime, pendingCallId, uiState, launcher, pendingCall)

    override suspend fun invoke(scope: CoroutineScope) {
        val pendingId = pendingCallId.value ?: return
        val state = uiState.value
        val call = state.call ?: return
        if (call.id != pendingId) return
        runtime.pendingCallId.value = null
        if (state.phase == CallDirection.INCOMING) {
            CallScreenKt.requestCallPermissions(launcher, pendingCall, "accept", call.id, call.kind)
        }
    }
}
