/*
 * Supplies the call CacheActionCoroutine retries: variant 0 refreshes the account through auth,
 * any other variant logs out all sessions.
 */
package app.settings

import app.retry.ApiResult

class RefreshCoroutine(
    private val viewModel: SettingsViewModel,
    private val variant: Int,
) : suspend () -> ApiResult<*> {

    override suspend fun invoke(): ApiResult<*> {

        return when (variant) {

            0 -> viewModel.auth.refreshAccount()

            else -> viewModel.account.logoutAllSessions()
        }
    }
}
