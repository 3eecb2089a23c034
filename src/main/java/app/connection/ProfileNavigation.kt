package app.connection

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.call2.CallKind
import app.call2.CallPeer
import app.call3.UiStateViewModel

/**
 * The chat header's call start, for the compiled Java screen (which passes its composer): the
 * opener takes the conversation, the peer and the kind of call. As on the calls tab, a request
 * while a call is active is dropped; otherwise the microphone (and for a video call the camera)
 * is asked for first, and the call manager, which checks the grants itself, then starts the call.
 */
object ProfileNavigation {
    @JvmStatic
    fun rememberOpener(composer: Composer): Function3<String, CallPeer, CallKind, Unit> {
        var opener: ((String, CallPeer, CallKind) -> Unit)? = null
        val content: @Composable () -> Unit = { opener = callOpener() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
        return opener!!
    }

    @Composable
    private fun callOpener(): (String, CallPeer, CallKind) -> Unit {
        val vm = viewModel<UiStateViewModel>()
        val pending = remember { mutableStateOf<Triple<String, CallPeer, CallKind>?>(null) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val request = pending.value
            pending.value = null
            if (request != null) {
                vm.runtime.callManager.startCall(request.first, request.second, request.third)
            }
        }
        return remember(vm, launcher) {
            { conversationId: String, peer: CallPeer, kind: CallKind ->
                if (!vm.runtime.callManager.state.value.isActive) {
                    pending.value = Triple(conversationId, peer, kind)
                    val required = arrayListOf("android.permission.RECORD_AUDIO")
                    if (kind == CallKind.VIDEO) required.add("android.permission.CAMERA")
                    launcher.launch(required.toTypedArray())
                }
            }
        }
    }
}
