package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.Continuation

/**
 * The change that GroupViewModel.addMember launches: sends the group fields under key (for
 * example "policy" with its sendPolicy value) and stores the group the server returns. key stays in
 * the view model's busy set until the answer is in; a failure is shown as an event. The callback
 * hears whether the change went through. completion is the continuation slot of the caller's form
 * and stays unused.
 */
class AddMemberAction(
    val viewModel: GroupViewModel,
    val groupId: String,
    val fields: Map<String, JsonElement>,
    val callback: (Boolean) -> Unit,
    val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val groups = viewModel.groups
        val error = groups.reloadGroup("UPDATE") { groups.api.updateGroup(groupId, JsonObject(fields)) }
        @Suppress("UNCHECKED_CAST")
        (viewModel.selectedIds as MutableStateFlow<Set<String>>).update { it - key }
        if (error != null) {
            viewModel.emitEvent(error)
        }
        callback(error == null)
    }
}
