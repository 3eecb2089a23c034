package app.call3

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Launched bodies that several screens hand to LaunchedEffect or viewModelScope.launch; [kind]
 * tells which: 0 is the call duration's clock (the call screen's remembered now, set to the wall
 * clock once a second while the effect runs). Kinds 10 (ContactsViewModel) and 11
 * (ConversationListViewModel) are those view models' start jobs, still to be written from them;
 * they throw rather than do nothing. The continuation slot of the compiled lambda is not used.
 */
class TaskCoroutine(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val now = owner as MutableLongState
                while (true) {
                    now.longValue = System.currentTimeMillis()
                    delay(1000)
                }
            }
            else -> throw IllegalStateException("TaskCoroutine kind $kind")
        }
    }
}
