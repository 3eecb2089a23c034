/*
 * Loads the privacy summary into the view model's state and caches it in the repository, or, as
 * variant 1, pauses and then fetches people for key. The secondary constructors set the variant
 * and ignore their continuation argument.
 */
package app.privacy

import app.retry.ApiResult
import app.sync5.PrivacySnap
import app.sync5.PrivacySnapFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class TokenRefreshCoroutine(
    private val variant: Int,
    private val controller: PrivacyViewModel,
    private var key: String? = null,
) : suspend (CoroutineScope) -> Unit {
    /** The form PrivacyViewModel.loadPrivacy launches: the summary load (variant 0). */
    constructor(controller: PrivacyViewModel, completion: Continuation<*>?) : this(0, controller)

    /** The form the picker's search launches: the debounced people fetch for key (variant 1). */
    constructor(controller: PrivacyViewModel, key: String?, completion: Continuation<*>?) : this(1, controller, key)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    /**
     * Variant 1 waits 250 ms first, and delay is cancellable, so cancelling the launching job
     * during that wait means fetchPeople is never called.
     */
    suspend fun run() = when (variant) {
        0 -> {
            val ui = controller.state; val repo = controller.repository
            // The key is read before the load starts, and the snapshot is stored under it; with no
            // repository, nothing is cached.
            key = repo?.currentKey()
            when (val outcome = controller.source.loadSummary()) {
                is ApiResult.Success -> {
                    val model = outcome.value
                    // Success passes null as the load error, clearing any earlier one, and keeps
                    // open, picker, hub and preview from the current state.
                    ui.update { (it as PrivacyUiState).let { s -> PrivacyUiState(model, null, s.open, s.picker, s.hub, s.preview) } }
                    repo?.store(key, PrivacySnap.getDescriptor(), PrivacySnapFactory.toSnap(model))
                }
                // Keep an already loaded summary; only report the error when nothing is shown yet.
                is ApiResult.Failure -> ui.update { current ->
                    val s = current as PrivacyUiState
                    if (s.state != null) s else PrivacyUiState(s.state, outcome.error.message, s.open, s.picker, s.hub, s.preview)
                }
            }
        }
        else -> { delay(250); controller.fetchPeople(0, key) }
    }
}
