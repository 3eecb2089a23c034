package app.ui

import app.home.HomeState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home's effect once one of its gates is shown (ContentLambda kind 4: [kind] 2 the required
 * update, 3 the onboarding, 4 the connection error): the home's first screen is visible, so the
 * splash may leave (HomeState.navState.visible).
 */
class LoadResult(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeState.navState.visible.value = true
    }
}
