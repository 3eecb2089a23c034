package profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.inject.AppComponent
import app.model.SessionManager
import app.model.SignedIn
import app.retry.ApiResult
import components.ComponentManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** How the last change of the photo went: its message, and whether it succeeded. */
data class PhotoStatus(val message: String, val isSuccess: Boolean)

/** The photo screen's state: a change running, the last outcome, and whether it can be retried. */
data class PhotoUiState(val isBusy: Boolean = false, val status: PhotoStatus? = null, val canRetry: Boolean = false)

/**
 * The signed-in account's photo (the session's avatar address and name) and its removal through
 * the account's avatar endpoint (api/me/avatar with no picture). A new photo is picked and edited
 * by the screens around this one; a failed removal can be retried.
 */
class ProfilePhotoViewModel(application: Application) : AndroidViewModel(application) {
    private val session: SessionManager =
        ((application as ComponentManager).generatedComponent() as AppComponent).controllerProvider.get() as SessionManager

    val photoUrl: StateFlow<String?> = session.state
        .map { state -> (state as? SignedIn)?.user?.avatar?.takeIf { it.isNotBlank() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val displayName: StateFlow<String> = session.state
        .map { state -> (state as? SignedIn)?.user?.let { it.name ?: it.handle } ?: "" }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    @JvmField
    val state = MutableStateFlow(PhotoUiState())
    val uiState: StateFlow<PhotoUiState> = state.asStateFlow()

    /** Takes the photo off the account. */
    fun remove() {
        if (state.value.isBusy) return
        state.value = PhotoUiState(isBusy = true)
        viewModelScope.launch {
            // SessionManager.fetchProfile posts the avatar value (none here) and refreshes the
            // signed-in user from the reply.
            state.value = when (val result = session.fetchProfile("")) {
                is ApiResult.Success -> PhotoUiState(status = PhotoStatus("\u0623\u064f\u0632\u064a\u0644\u062a \u0627\u0644\u0635\u0648\u0631\u0629", true))
                is ApiResult.Failure -> PhotoUiState(
                    status = PhotoStatus(result.error.message ?: "\u062a\u0639\u0630\u0651\u0631\u062a \u0625\u0632\u0627\u0644\u0629 \u0627\u0644\u0635\u0648\u0631\u0629", false),
                    canRetry = true,
                )
            }
        }
    }

    /** Runs the failed change again. */
    fun retry() = remove()

    /** The picked photo after the editor, as a data address; [publish] puts it on the account. */
    @JvmField
    var photoUri: String? = null

    /** Puts [photoUri] on the account as its photo (the same avatar endpoint, with the picture). */
    fun publish() {
        val photo = photoUri ?: return
        if (state.value.isBusy) return
        state.value = PhotoUiState(isBusy = true)
        viewModelScope.launch {
            state.value = when (val result = session.fetchProfile(photo)) {
                is ApiResult.Success -> PhotoUiState(status = PhotoStatus("\u062d\u064f\u062f\u0651\u062b\u062a \u0627\u0644\u0635\u0648\u0631\u0629", true))
                is ApiResult.Failure -> PhotoUiState(
                    status = PhotoStatus(result.error.message ?: "\u062a\u0639\u0630\u0651\u0631 \u062a\u063a\u064a\u064a\u0631 \u0627\u0644\u0635\u0648\u0631\u0629", false),
                )
            }
        }
    }
}
