@file:Suppress("UNCHECKED_CAST")

package app.ui

import app.register.AppealUi
import app.register.AddEmailViewModel
import app.register.CallViewModel
import app.register.LoadState
import app.register.AppealViewModel
import app.register.ForgotUiState
import app.register.ForgotViewModel
import app.register.ResetUiState
import app.register.ResetViewModel
import app.register.SetupUiState
import app.register.VerificationStatus
import app.retry.ApiResult
import app.retry.retryable
import app.sync4.SnapshotCache
import app.ui2.GroupsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import result.FailedResult
import result.OkResult

/**
 * Suspending bodies that the program hands on as values, selected by [kind]; [first], [second]
 * and [third] are the captured values. Callers build it as (first, continuation, kind), (first,
 * second, continuation, kind) or (first, second, third, continuation, kind); the continuation is
 * the compiled lambda's and is unused. The kinds are launched bodies of view models, invoked with
 * the launched scope. (Kind 18, the outbox's read-receipt sender, a function of two arguments, is
 * app.actions.ReceiptSender.)
 *
 * - 6: the groups list's snapshot (view model, snapshot cache, the user's key when it was built):
 *   once the list has loaded, stores that the user's groups were listed and marks it stored.
 * - 7: the QR link's code that was still pending when its screen went away: cancelled.
 * - 19: the appeal's submission (view model, suspension id, text): the server's status of the
 *   appeal closes the writing form; a failure keeps the form and shows the error. Either way the
 *   state leaves busy.
 * - 20: the forgot-password screen's request: the reset link for the typed e-mail or handle; the
 *   state leaves busy with the server's text, or with the error's.
 * - 21: the sign-in (handle or e-mail, view model, password): signed in, or the state leaves busy
 *   with the server's text, the suspension (kept for the appeal) or the wait a 429 asks for.
 * - 22: the password reset (view model, the link's token, the new password): done with the
 *   account's handle, or the error's text; either way the state leaves busy.
 * - 23: the add-email request (view model, address, the password that confirms it): the mail is
 *   Sent to the address, or the state goes back to Idle with the error's text.
 * - 24: an e-mail verification link's check (CallViewModel, the link's token): verified, or
 *   failed with the error's text (retryable after a network or server failure), unless another
 *   token was selected meanwhile.
 * - 1, 4: the add-members sheet's invitation of a candidate and its search for people; 2: a group
 *   member's direct chat, opened; -1: the
 *   group screen's refresh form (an action run on the group id, its error text the screen's event).
 *
 * Still to be written from their view models, as the other parts' names they need come in: 8
 * (the QR link's scanned code), 14 (the voice player's seek); those kinds fail loudly rather than do
 * nothing.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, null, completion, kind)
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, null, completion, kind)
    /** The group screen's refresh form (action, group id, view model): kind -1. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) : this(first, second, third, completion, -1)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            6 -> {
                val vm = first as GroupsViewModel
                val store = second as SnapshotCache
                val userKey = third as String?
                // Once the groups list has loaded, the list counts as listed for the user whose key
                // was read when the view model was built (store ignores it if the user changed).
                vm.groupsRepo.listState.first { it.loaded }
                store.store(userKey, GroupsViewModel.GROUPS_LISTED_KEY, true)
                (vm.isStored as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = true
            }
            7 -> {
                // The shown link code that was still pending when its screen went away: the link is
                // cancelled on the server, so the other device cannot claim it any more.
                val vm = first as app.ui3.QrViewModel
                vm.repo.notifyLinkPending(second as link.QrShowing)
            }
            19 -> {
                val vm = first as AppealViewModel
                val suspensionId = second as String
                val text = third as String
                val result = vm.repo.sendReport(suspensionId, text.trim())
                (vm.state as kotlinx.coroutines.flow.MutableStateFlow<AppealUi>).update { current ->
                    when (result) {
                        is OkResult -> AppealUi(current.suspension, result.status, false, false, null)
                        else -> AppealUi(current.suspension, current.status, current.writing, false, (result as FailedResult).message)
                    }
                }
            }
            20 -> {
                val vm = first as ForgotViewModel
                val input = second as String
                // Bit 1 clears busy; bits 2 and 4 drop the sent text or the error.
                vm.state.value = when (val result = vm.repo.sendResetLink(input)) {
                    is ApiResult.Success -> ForgotUiState(5, result.value, null)
                    is ApiResult.Failure -> ForgotUiState(3, null, result.error.message)
                }
            }
            22 -> {
                val vm = first as ResetViewModel
                val token = second as String
                val password = third as String
                val result = vm.repo.updateAccount(token, password)
                (vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<ResetUiState>).update { current ->
                    when (result) {
                        is ApiResult.Success -> ResetUiState(false, true, result.value, null, false)
                        is ApiResult.Failure -> ResetUiState(false, current.done, current.handle, result.error.message, current.expired)
                    }
                }
            }
            23 -> {
                val vm = first as AddEmailViewModel
                val address = second as String
                val password = third as String
                val result = vm.account.setEmail(address.trim(), password)
                (vm.uiState as kotlinx.coroutines.flow.MutableStateFlow<SetupUiState>).update { current ->
                    when (result) {
                        // Mask 35 keeps the photo fields and needsPassword: the mail is sent to the
                        // address, with no error.
                        is ApiResult.Success -> SetupUiState.copy(current, false, null, VerificationStatus.Sent, address.trim(), null, false, 35)
                        // Mask 43 keeps all but mail and mailError: back to Idle with the error.
                        is ApiResult.Failure -> SetupUiState.copy(current, false, null, VerificationStatus.Idle, null, result.error.message, false, 43)
                    }
                }
            }
            21 -> {
                val user = first as String
                val vm = second as app.register.TicketViewModel
                val password = third as String
                @Suppress("UNCHECKED_CAST")
                val state = vm.state as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                state.value = when (val result = vm.session.signInWithCredentials(user.trim(), password, "")) {
                    // Signed in: the session's state takes the app to its signed-in screens.
                    is ApiResult.Success -> app.register.LoginUi(null, null, 0, 15)
                    is ApiResult.Failure -> {
                        val error = result.error
                        // A suspended account's suspension is kept for its appeal screen, and its
                        // text is what the sign-in screen hands on; a 429 says how long to wait.
                        val suspension = (error as? app.retry.Forbidden)?.suspension
                        if (suspension != null) {
                            (vm.ticket._state as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value = suspension
                        }
                        app.register.LoginUi(
                            (error as? app.retry.RateLimited)?.retryAfterSec ?: 0,
                            if (suspension != null) null else error.message,
                            suspension?.message,
                            false,
                        )
                    }
                }
            }
            24 -> {
                val vm = first as CallViewModel
                val token = second as String
                val result = vm.repository.sendCode(token)
                // A newer selection made meanwhile keeps its own state.
                if (vm.selectedId == token) {
                    (vm.mutableState as kotlinx.coroutines.flow.MutableStateFlow<LoadState>).value = when (result) {
                        is ApiResult.Success -> LoadState(LoadState.Status.VERIFIED, null, false)
                        // A network or server failure may pass when the link is checked again.
                        is ApiResult.Failure -> LoadState(LoadState.Status.FAILED, result.error.message, result.error.retryable)
                    }
                }
            }
            // The add-members sheet's invitation (view model, group id, candidate): the member is
            // added and the candidate's entry becomes DONE; refused, the entry goes (the candidate
            // can be tried again) and the error's text is the group screen's event.
            1 -> {
                val vm = first as app.ui2.GroupViewModel
                val groupId = second as String
                val candidate = third as app.ui2.Candidate
                val error = vm.groups.reloadGroup("ADD") {
                    vm.groups.api.addMembers(groupId, app.network.AddMembersRequest(listOf(candidate.id)))
                }
                val statuses = vm.status as kotlinx.coroutines.flow.MutableStateFlow<Map<String, Any>>
                statuses.update { if (error == null) it + (candidate.id to app.ui2.MemberStatus.DONE) else it - candidate.id }
                if (error != null) vm.emitEvent(error)
            }
            // A group member's chat (group view model, the member, the screen's chat opener): the
            // direct chat with the member is found or opened and shown; a failure is the group
            // screen's event.
            2 -> {
                val vm = first as app.ui2.GroupViewModel
                val member = second as app.chat2.GroupMemberUi
                val open = third as (Any?) -> Any?
                when (val result = vm.messaging.openChat(member.handle)) {
                    is ApiResult.Success -> open(result.value)
                    is ApiResult.Failure -> vm.emitEvent(result.error.message)
                }
            }
            // The add-members sheet's search (view model, the typed term without "@"): the people
            // found become the sheet's candidates.
            4 -> {
                val vm = first as app.ui2.GroupViewModel
                val term = second as String
                val people = vm.messaging.loadPeople(term)
                (vm.state as kotlinx.coroutines.flow.MutableStateFlow<List<app.ui2.Candidate>>).value =
                    people.map { app.ui2.Candidate(it.id, it.handle, it.name, it.avatar, it.verified) }
            }
            // The group screen's refresh form: the action runs on the group id; an error text it
            // returns goes out as the group screen's event.
            -1 -> {
                val action = first as suspend (String) -> Any?
                val groupId = second as String
                val vm = third as app.ui2.GroupViewModel
                val error = action(groupId)
                if (error is String) vm.emitEvent(error)
            }
            else -> throw IllegalStateException("SuspendTask kind $kind has no body yet")
        }
    }
}
