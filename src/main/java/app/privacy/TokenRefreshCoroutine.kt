package app.privacy

import app.retry.ApiResult
import app.sync5.PrivacySnap
import app.sync5.PrivacySnapFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class TokenRefreshCoroutine(
    private val variant: Int,
    private val controller: PrivacyViewModel,
    private var key: String? = null,
) {
    suspend fun run() = when (variant) {
        0 -> {
            val ui = controller.state; val repo = controller.repository
            // The key is read before loading, so the snapshot is stored under the key from the
            // start of this load.
            key = repo?.currentKey()
            when (val outcome = controller.source.loadSummary()) {
                is ApiResult.Success -> {
                    val model = outcome.data
                    ui.update { it.copy(state = model, loadError = null) }
                    // With no repository the summary is shown but not cached.
                    repo?.store(key, PrivacySnap.getDescriptor(), PrivacySnapFactory.toSnap(model))
                }
                // Keep an already loaded summary; only report the error when nothing is shown yet.
                is ApiResult.Failure -> ui.update { s ->
                    if (s.state != null) s else s.copy(loadError = outcome.error.getError())
                }
            }
        }
        else -> { delay(250); controller.fetchPeople(0, key) }
    }
}
