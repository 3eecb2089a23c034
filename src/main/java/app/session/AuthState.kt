package app.session

/**
 * Where the app's sign-in stands: [Checking] until the stored session has been resolved, then
 * [SignedIn] with the local account, [SignedOut] with the reason, or [Unreachable] when the
 * server could not be asked.
 */
interface AuthState

/** The stored session is still being resolved; nothing is shown for it yet. */
object Checking : AuthState {
    override fun toString(): String = "Checking"
}
