package app.register

import android.graphics.Bitmap
import android.net.Uri
import app.call2.CallManager
import app.privacy.PickerState
import app.privacy.PrivacyUiState
import app.privacy.PrivacyViewModel
import app.retry.ApiResult
import app.retry.retryable
import app.settings.ImageEncodeTask
import app.settings.ReportUi
import app.settings.SessionsViewModel
import app.settings.SettingsUi
import app.settings.SettingsViewModel
import app.sync5.Candidate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import result.OkResult

/**
 * A view model's or a screen's background task, launched or run as an effect; kind picks the task
 * and what first and second hold:
 * 0 an appeal screen's status, fetched once for the suspension's token (AppealViewModel, token);
 * 1 the setup's edited photo put on the account (AddEmailViewModel, the photo as a data address);
 * 5 the privacy people picker's changes saved (PrivacyViewModel, the picker as it was when saved);
 * 14 a call command that came in a push handed to the call manager (CallManager, the command);
 * 23 a problem report's screenshot taken with its preview (SessionsViewModel, the picked Uri);
 * 24 and 25 the settings and the privacy view model's one-off messages shown as they come
 * (the view model, the show-message callback);
 * 18 a searched person's chat opened: its id set as the people state's opened, which the search
 * screen waits for (SearchViewModel, the UserDto tapped);
 * 26 the account deleted with the password the user confirmed it with (SettingsViewModel, password).
 */
class TaskContinuation(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val vm = first as AppealViewModel
                // Only a status the server gives replaces the suspension's own; a failed request
                // leaves the screen as it is.
                val result = vm.repo.fetchStatus(second as String)
                if (result is OkResult) {
                    vm.state.update { AppealUi.`copy$default`(it as AppealUi, result.status, false, false, null, 28) }
                }
            }
            1 -> {
                val vm = first as AddEmailViewModel
                // The setup's edited photo (a data address) goes on the account; the photo is no
                // longer busy either way, and a failure says why.
                val result = vm.auth.fetchProfile(second as String)
                val error = (result as? ApiResult.Failure)?.error?.message
                vm.uiState.update { SetupUiState.copy(it as SetupUiState, false, error, null, null, null, false, 60) }
            }
            5 -> {
                val vm = first as PrivacyViewModel
                val picker = second as PickerState
                // The picker keeps candidate ids; the lists are sent by id.
                val add = picker.added.map { Candidate(it as String, "", "", null, false, null) }
                val remove = picker.removed.map { Candidate(it as String, "", "", null, false, null) }
                when (val result = vm.source.syncBatches(picker.feature, add, remove)) {
                    is ApiResult.Success -> {
                        // Saved: the picker closes and the summary, whose counts changed, is read again.
                        vm.state.update { PrivacyUiState.copy(it as PrivacyUiState, null, null, null, null, false, null, 55) }
                        vm.loadPrivacy()
                    }
                    is ApiResult.Failure -> vm.state.update { ui ->
                        // The picker stays open with its changes, no longer saving, and shows why.
                        val current = (ui as PrivacyUiState).picker
                        if (current == null) ui
                        else PrivacyUiState.copy(ui, null, null, null,
                            PickerState.copy(current, null, null, null, 0, false, null, null, false,
                                if (result.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062d\u0641\u0638\u060c \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629" else result.error.message, 511),
                            false, null, 55)
                    }
                }
            }
            14 -> (first as CallManager).onSignal(second as JsonObject)
            18 -> {
                val vm = first as app.search.SearchViewModel
                val result = vm.messages.openChat((second as app.network.UserDto).handle)
                // The chat opens by id and its header reads the peer from the stored conversation:
                // the list brings a new one in before the chat opens.
                if (result is ApiResult.Success) vm.inbox.refresh()
                vm.contactsState.update {
                    if (result is ApiResult.Success) app.search.PeopleState.`copy$default`(it, null, false, result.value, null, null, 27)
                    else app.search.PeopleState.`copy$default`(it, null, false, null, (result as ApiResult.Failure).error.message, null, 0x17)
                }
            }
            23 -> {
                val vm = first as SessionsViewModel
                val uri = second as Uri
                @Suppress("UNCHECKED_CAST")
                val preview = withContext(Dispatchers.IO, ImageEncodeTask(vm, uri, null, 0) as suspend CoroutineScope.() -> Any?) as Bitmap?
                // The shot and its preview replace the old ones; busy, error and sent are kept.
                vm.mutableState.update { ReportUi.copy(it as ReportUi, uri, preview, false, null, 28) }
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val show = second as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                ((first as SettingsViewModel).eventFlow as Flow<Any?>).collect { show(it) }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val show = second as (Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                ((first as PrivacyViewModel).events as Flow<Any?>).collect { show(it) }
            }
            26 -> {
                val vm = first as SettingsViewModel
                val result = vm.account.deleteDevice(second as String)
                // Deleting is over either way; a failure says why. On success the session store
                // has already been told and the app leaves the signed-in screens.
                val error = (result as? ApiResult.Failure)?.let {
                    if (it.error.retryable) "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u0627\u062a\u0635\u0627\u0644" else it.error.message
                }
                vm.state.update {
                    SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false,
                        null, null, null, null, null, null, false, error, null, false, null, false, 3997695)
                }
            }
            else -> throw IllegalStateException("no task of kind $kind")
        }
    }
}
