package app.ui2

import app.sync4.GroupEntity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Kind 0 deletes the group, any other kind leaves it; the error text or a default notice is shown.
suspend fun syncConversationNames(viewModel: GroupsViewModel, group: GroupEntity, kind: Int) {
  if (kind == 0) {
    val err = viewModel.groupsRepo.deleteGroup(group.id)
    // A null error means success, so the fixed notice is shown.
    viewModel.setMessage(err ?: "حُذفت المجموعة")
  } else {
    val err = viewModel.groupsRepo.leaveGroup(group.id)
    viewModel.setMessage(err ?: "غادرت المجموعة")
  }
}

/**
 * The suspend lambda that the groups screen launches for syncConversationNames; completion is the
 * continuation slot of its callers' form and stays unused.
 */
class ConversationNameSync(
  val viewModel: GroupsViewModel,
  val group: GroupEntity,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
  val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = syncConversationNames(viewModel, group, kind)
}
