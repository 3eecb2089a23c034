/*
 * Runs one deferred call chosen by caseIndex, passing its path and grouped flag to an API,
 * repository or store that owner provides, and returns that call's result. Each case casts owner
 * and target to the types it expects. A caller must therefore pair the index with matching
 * objects, or a ClassCastException is thrown when the lambda is invoked rather than when it is
 * built.
 */
package app.whisper

import app.chat.MuteRepository
import app.chat.MuteOption
import app.network.AdminRequest
import app.network.MuteRequest
import app.network.WhisperListRequest
import app.sync3.GroupSync
import app.sync4.ConversationRemoteSource
import app.sync4.EventOutboxEntity
import app.sync4.MessagesRepositoryImpl
import app.sync4.TransferStore
import app.sync4.updateReadState
import kotlin.coroutines.Continuation

internal class ActionRunner(
    private val caseIndex: Int,
    private val path: String,
    private val grouped: Boolean,
    private val owner: Any,
    private val target: Any,
) : suspend () -> Any? {
    /**
     * The Java DAOs' form: owner, target, flag, path and the (unused) completion. Without a case
     * it is MessagesRepositoryImpl.runAction's transaction (case 2); ConversationRemoteSource's
     * updateFlag passes case 3.
     */
    @JvmOverloads
    constructor(owner: Any, target: Any, grouped: Boolean, path: String, completion: Continuation<*>?, caseIndex: Int = 2) :
        this(caseIndex, path, grouped, owner, target)

    override suspend fun invoke(): Any? {
        // Indexes 0 to 3 each pick their own call; any other value, such as 4 or -1, falls through
        // to the mute update.
        return when (caseIndex) {
            0 -> {
                val api = (owner as PhotoUploader).api
                val request =
                    WhisperListRequest((target as AudienceKind).key, path, grouped)
                api.updateWhisperLists(request)
            }
            1 -> {
                val api = (owner as GroupSync).api
                val request = AdminRequest(target as String, grouped)
                api.addAdmins(path, request)
            }
            2 -> {
                (owner as MessagesRepositoryImpl).updateReadState(
                    target as EventOutboxEntity,
                    grouped,
                    path,
                )
            }
            // In this case owner is handed as an argument to a static store helper instead of
            // supplying an api.
            3 -> {
                TransferStore.incrementRetries(
                    owner as ConversationRemoteSource,
                    path,
                    grouped,
                    target as String,
                )
            }
            else -> {
                val api = (owner as MuteRepository).api
                // grouped sets the conversation kind sent with the option's id: true sends "group"
                // and false sends "direct".
                val request =
                    MuteRequest(if (grouped) "group" else "direct", (target as MuteOption).id)
                api.updateMute(path, request)
            }
        }
    }
}
