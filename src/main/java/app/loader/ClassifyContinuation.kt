package app.loader

import app.retry.ApiResult
import app.network.AppConfigResponse
import app.status.AppStatusRepository
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block that does one of several jobs, chosen by [type], on [receiver]: 1 refreshes an
 * [AppStatusRepository]. (The minified class also held Compose's animate-to-offset, pointer-timeout
 * and dispatcher kinds, 0, 2 and the rest; nothing in the program makes those.)
 *
 * @property charSequence The long value the chosen job works with.
 */
class ClassifyContinuation(
    val receiver: Any,
    val charSequence: Long,
    val type: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the job selected by [type].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            1 -> {
                val repository = receiver as AppStatusRepository
                val refreshTime = charSequence
                try {
                    val caller = repository.caller
                    val getAppconfig = caller.executeRequest { repository.api.getAppConfig() }
                    if (getAppconfig is ApiResult.Success) {
                        val bResult = getAppconfig.value as AppConfigResponse?
                        if (bResult != null) {
                            // The time is recorded only when a non-null config arrives, so a
                            // failed or empty refresh does not count as one.
                            repository.lastRefreshMs = refreshTime
                            // lastRefreshMs is already set when the remote state is applied.
                            AppStatusRepository.applyConfig(repository, bResult)
                        }
                    }
                } finally {
                    // Ensure the refreshing flag is always released
                    repository.refreshing.set(false)
                }
            }
            else -> Unit
        }
    }
}
