/*
 * Runs one settings action per instance, chosen by the variant: feeding state changes to list
 * updates, clearing media, registering or unregistering preferences, loading account data into the
 * shared SettingsUi state, retrying a logout of all sessions, or checking withdrawal. Every state
 * change goes through viewModel.state.update, which reapplies its lambda to the current value, so
 * concurrent actions do not overwrite each other's fields. Failures either leave state unchanged,
 * keep lists already shown, or reach the user through emitMessage.
 */
package app.settings

import app.retry.ApiResult
import app.retry.RetryDelayMs
import app.retry.retryable
import app.retry.retryWithDelays
import app.network.VerificationDto
import app.sync.MappingCollector
import app.sync.IndexedFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update

// Settings actions launched from SettingsViewModel; the variant selects the action.
class CacheActionCoroutine(
    private val viewModel: SettingsViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form SettingsViewModel launches: the view model, the completion (unused) and the variant. */
    constructor(viewModel: SettingsViewModel, completion: Continuation<*>?, variant: Int) : this(viewModel, variant)


    /**
     * Suspends until the chosen action finishes; for variants 0 and 1 that lasts as long as the
     * collected flow keeps emitting.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        // Variants 0 to 11 and 13 each select one action; every other value, including negatives, runs
        // the withdraw check.
        when (variant) {

            // distinctUntilChanged skips consecutive equal values, so ListUpdater with index 0
            // runs only when the IndexedFlow output changes; variant 1 does the same with index 1.
            0 -> IndexedFlow(viewModel.state, 14)
                .distinctUntilChanged()
                .collect(MappingCollector(ListUpdater(viewModel, 0), 12))

            1 -> IndexedFlow(viewModel.state, 15)
                .distinctUntilChanged()
                .collect(MappingCollector(ListUpdater(viewModel, 1), 12))

            2 -> {
                // Storage is measured only after the clear and the message, so the size shown
                // reflects what was removed; variant 3 keeps the same order.
                viewModel.media.clearCache()
                viewModel.emitMessage("مُسحت الذاكرة المؤقتة — الوسائط المحفوظة باقية")
                viewModel.measureStorage()
            }

            3 -> {
                viewModel.media.deleteDownloads()
                viewModel.emitMessage("حُذفت الوسائط المنزَّلة من هذا الجهاز")
                viewModel.measureStorage()
            }

            4 -> viewModel.preferences.unregister()

            5 -> {
                // Permissions are refreshed only after registerIfNeeded returns.
                viewModel.preferences.registerIfNeeded()
                viewModel.refreshPermissions()
            }

            // Only a Success writes the email into state; any other result leaves SettingsUi
            // unchanged and shows no message.
            6 -> viewModel.account.getEmail().let { result ->
                if (result is ApiResult.Success) {
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, result.value, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194299)
                    }
                }

            }

            // The list falls back in steps: fetched sessions, else the sessions already in state,
            // else an empty list; a failed fetch with 3 sessions shown keeps those 3, and with
            // none shown yields an empty list.
            7 -> viewModel.account.getSessions().let { result ->
                viewModel.state.update {
                    (it as SettingsUi).let { s ->
                        SettingsUi.`copy$default`(s as SettingsUi, null, false, null, false, null, false, null, (if (result is ApiResult.Success) result.value else null)
                            ?: s.sessions ?: emptyList<Any>(), null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4194175)
                    }
                }

            }

            // Same fallback as variant 7, using s.linked.
            8 -> viewModel.account.getDevices().let { result ->
                viewModel.state.update {
                    (it as SettingsUi).let { s ->
                        SettingsUi.`copy$default`(s as SettingsUi, null, false, null, false, null, false, null, null, (if (result is ApiResult.Success) result.value else null)
                            ?: s.linked ?: emptyList<Any>(), false, null, null, null, null, null, null, false, null, null, false, null, false, 4194047)
                    }
                }

            }

            // Only requestMode is taken from the fetched profile.
            9 -> viewModel.account.getProfile().let { result ->
                if (result is ApiResult.Success) {
                    viewModel.state.update {
                        SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, result.value.requestMode, null, null, false, null, null, false, null, false, 4186111)
                    }
                }

            }

            10 -> {
                val account = viewModel.account
                // verification takes the state returned on success; on failure it is left
                // unchanged.
                account.runRequest("VERIFY") {
                    account.settingsSource.executeRequest { account.client.getVerification() }
                }.let { result ->
                    if (result is ApiResult.Success) {
                        viewModel.state.update {
                            SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, null, null, null, false, null, null, null, null, null, null, false, null, result.value as VerificationDto, false, null, false, 3932159)
                        }
                    }

                }
            }

            // RefreshCoroutine variant 1 calls logoutAllSessions, retried with the RetryDelayMs
            // waits; success is silent, and a failure shows a generic retry prompt if retryable,
            // otherwise the error's own message.
            11 -> retryWithDelays(RetryDelayMs, RefreshCoroutine(viewModel, 1)).let { result ->
                if (result is ApiResult.Failure) {
                    viewModel.emitMessage(
                        if (result.error.retryable) "تعذّر الحفظ، أعد المحاولة"
                        else result.error.message
                    )
                }
            }

            // The photo taken off the account: the avatar posted empty, and the signed-in user
            // taken from the reply. A failure says why.
            13 -> (viewModel.auth.fetchProfile("") as? ApiResult.Failure)?.let { viewModel.emitMessage(it.error.message) }

            else -> viewModel.account.verifyWithdraw().let { result ->
                viewModel.state.update {
                    // This slot is always rewritten: a failure sets a message (generic for
                    // retryable errors, the error's own otherwise) and a success clears it to
                    // null.
                    SettingsUi.`copy$default`(it as SettingsUi, null, false, null, false, null, false, if (result is ApiResult.Failure) {
                            if (result.error.retryable) "تعذّر الاتصال" else result.error.message
                        } else {
                            null
                        }, null, null, false, null, null, null, null, null, null, false, null, null, false, null, false, 4128703)
                }
                // Runs after the state update whatever the result.
                viewModel.refreshSettingsCache()
            }
        }
    }
}
