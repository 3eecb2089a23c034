package app.profile

import app.model.SessionManager
import app.session.AuthState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user as the profile screens show it, from the account state of the server session
 * ([app.model.SessionManager]), the local account ([app.session.SessionManager]) and the avatar the
 * view model holds; null while no one is signed in.
 */
class ProfileCombine : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(session: Any?, auth: Any?, avatar: Any?): Any? {
        val user = (session as? app.model.SignedIn)?.user
        val account = ((auth as? AuthState) as? app.session.SignedIn)?.account
        if (user == null && account == null) return null
        return UserProfile(
            user?.id ?: account!!.userId,
            user?.name ?: account!!.name,
            user?.handle ?: account!!.handle,
            (avatar as String?) ?: user?.avatar,
            user?.verified,
        )
    }
}

/**
 * The profile view model's background work: kind 22 keeps the avatar it holds in the snapshot
 * cache, so the next start shows it at once; kind 1 takes the avatar of each signed-in user the
 * server session reports.
 */
class ProfileTask(
    private val viewModel: ProfileViewModel,
    private val sessionManager: SessionManager?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val avatar = viewModel.avatarState as MutableStateFlow<Any?>
        when (kind) {
            22 -> avatar.collect { value ->
                viewModel.snapshots.store(viewModel.snapshots.currentKey(), ProfileViewModel.AVATAR_KEY, value)
            }
            else -> checkNotNull(sessionManager).state.collect { state ->
                val user = (state as? app.model.SignedIn)?.user
                if (user != null) avatar.value = user.avatar
            }
        }
    }
}
