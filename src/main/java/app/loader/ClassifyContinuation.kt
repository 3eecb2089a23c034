package app.loader

import app.retry.ApiResult
import app.call2.MigrationContinuation
import app.network.AppConfigResponse
import app.status.AppStatusRepository

/**
 * A suspend block that does one of several jobs, chosen by [type], on [receiver]:
 * 0 animates an h1.c_2 to an offset, 1 refreshes an [AppStatusRepository],
 * 2 waits and then fails the pending continuation of a t3.e0_2, and any other value
 * hands the value to a z4.g_2.
 *
 * @property charSequence The long value the chosen job works with.
 */
class ClassifyContinuation(
    val receiver: Any,
    val charSequence: Long,
    val type: Int
) : suspend (ci.z_2) -> Unit {

    /**
     * This constructor always selects job 2.
     */
    constructor(charSequence: Long, receiver: t3.e0_2) : this(receiver, charSequence, 2)

    /**
     * Runs the job selected by [type].
     */
    override suspend fun invoke(scope: ci.z_2) {
        when (type) {
            0 -> {
                val animatable = receiver as h1.c_2
                val offset = g3.b_2(charSequence)
                val spec = j2.u0_2.d
                h1.c_2.c(animatable, offset, spec, null, 12)
            }
            1 -> {
                val repository = receiver as AppStatusRepository
                val refreshTime = charSequence
                try {
                    val caller = repository.caller
                    val getAppconfig = caller.executeRequest(MigrationContinuation(repository, null, 1))
                    if (getAppconfig is ApiResult.Success) {
                        val bResult = getAppconfig.value as AppConfigResponse?
                        if (bResult != null) {
                            // The time is recorded only when a non-null config arrives, so a
                            // failed or empty refresh does not count as one.
                            repository.lastRefreshMs = refreshTime
                            // lastRefreshMs is already set when the remote state is applied.
                            AppStatusRepository.applyRemoteState(repository, bResult)
                        }
                    }
                } finally {
                    // Ensure the refreshing flag is always released
                    repository.refreshing.set(false)
                }
            }
            2 -> {
                val timeout = charSequence
                // The two waits add up to the timeout: 5000 waits 4992, then 8.
                val delayStrategy = timeout - 8
                ci.c0_2.k(delayStrategy)
                ci.c0_2.k(8L)
                val callBack = (receiver as t3.e0_2).W
                // With no pending callback the wait ends without resuming anything.
                if (callBack != null) {
                    // The failure carries the full timeout, not the first wait.
                    callBack.e(Result.failure(t3.l_2(timeout)))
                }
            }
            else -> {
                val dispatcher = (receiver as z4.g_2).U
                dispatcher.b(charSequence)
            }
        }
    }
}
