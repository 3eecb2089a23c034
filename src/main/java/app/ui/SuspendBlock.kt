@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.dialog.ScopeHolder
import app.inventory.InventoryViewModel
import app.network.NetworkMonitor
import app.network.NoticeDto
import app.room.DataStoreHolder
import app.sync4.ReactionEntity
import app.sync4.SnapshotCache
import app.sync4.SyncRepository
import app.sync3.Joined
import app.sync3.Refused
import app.ui2.GroupsUiState
import app.ui2.GroupsViewModel
import app.ui3.QrViewModel
import app.whisper.AudienceKind
import app.whisper2.MediaPickerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Suspending bodies that the program hands on as values, selected by [kind]. [owner] and [input]
 * are the captured values; `arg` is the value the body is invoked with (the launched scope, the
 * flow collector or the argument of a suspend function value). Callers build it as (owner, input,
 * continuation, kind), or as (owner, continuation, kind) when only one value is captured; the
 * continuation is the compiled lambda's and is unused.
 *
 * - 3: the whisper privacy list's toggle (BoundFunctionAdapter 5, MediaPickerViewModel's
 *   toggleList; owner: the view model, the list, the person and whether they were put on it, the
 *   list already shown so): saved on the server.
 * - 6: a shown message's timeout (its ScopeHolder): the message goes after 2.5 s (a newer message
 *   cancels this job and starts its own).
 * - 8: the groups list's first load while the snapshot store is not warm yet: the listed flag is
 *   read from the user's stored snapshots.
 * - 10: the groups screen's join (owner: GroupsViewModel, input: the invite's group id, the form
 *   already marked joining): a joined group is the one to open; a refusal shows its text.
 * - 12: the groups list's onStart: emits null ("not loaded yet") before the first list.
 * - 15: the QR link's code still pending when polling stops: cancelled on the server.
 * - 20: tells the server that a notice the inventory dropped was seen.
 * - 25: DataStoreHolder's blocking edit (the holder, the edit on the preferences): the edit is
 *   written to the holder's data store.
 * - 27: the hydrate's reaction callback: stores each message's reactions (by legacy id).
 * - 28: the event stream's connection gate: emits each time the network comes back.
 *
 * Still to be written from their callers, as the other parts' names they need come in: 29
 * (DispatchTask 15's block on the media cache provider; SyncCoordinator keeps that task as
 * `connectivity` and never runs it, so nothing says what the block does); it fails loudly rather
 * than do nothing.
 */
class SuspendBlock(
    private val owner: Any?,
    private val input: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(owner: Any?, completion: Continuation<*>?, kind: Int) : this(owner, null, completion, kind)

    constructor(owner: Any?, list: Any?, userId: Any?, add: Boolean, completion: Continuation<*>?, kind: Int) :
        this(owner, Triple(list, userId, add), completion, kind)

    override suspend fun invoke(arg: Any?) {
        when (kind) {
            3 -> {
                val (list, userId, add) = input as Triple<AudienceKind, String, Boolean>
                (owner as MediaPickerViewModel).saveListMember(list, userId, add)
            }
            6 -> {
                delay(2500)
                ((owner as ScopeHolder).current as MutableState<Any?>).value = null
            }
            8 -> {
                // The constructor's lookup only sees a warm store; a stored flag is read here.
                if ((owner as SnapshotCache).loadEntry(GroupsViewModel.GROUPS_LISTED_KEY) != null) {
                    ((input as GroupsViewModel).isStored as MutableStateFlow<Boolean>).value = true
                }
            }
            10 -> {
                val vm = owner as GroupsViewModel
                val state = vm.state as MutableStateFlow<GroupsUiState>
                when (val result = vm.groupsRepo.joinGroup(input as String)) {
                    // Mask 3519 keeps every field but joining and open: the joined group opens.
                    is Joined -> state.update {
                        GroupsUiState.`copy$default`(it, null, null, null, null, false, null, false, null, null, result.groupId, false, false, 3519)
                    }
                    // Mask 3775 keeps every field but joining and notice: the refusal is shown.
                    is Refused -> state.update {
                        GroupsUiState.`copy$default`(it, null, null, null, null, false, null, false, null, result.message, null, false, false, 3775)
                    }
                }
            }
            12 -> (arg as FlowCollector<Any?>).emit(null)
            15 -> (owner as QrViewModel).repo.notifyLinkPending(input as link.QrShowing)
            20 -> {
                val vm = owner as InventoryViewModel
                val notice = input as NoticeDto
                // A failed acknowledgement is not retried; the notice is already gone from the list.
                vm.repository.isValidId(notice.idValue)
            }
            25 -> (((owner as DataStoreHolder).dataStore) as DataStore<Preferences>).edit { (input as (Any?) -> Any?)(it) }
            27 -> {
                val store = owner as SyncRepository
                val reactions = arg as List<Pair<String, Map<String, List<String>>>>
                for ((legacyId, byEmoji) in reactions) {
                    store.insertReaction(ReactionEntity(legacyId, Json.encodeToString(reactionsSerializer, byEmoji)))
                }
            }
            28 -> {
                val monitor = owner as NetworkMonitor
                val collector = arg as FlowCollector<Any?>
                // The current state is skipped: only a later change to connected counts as "back".
                var first = true
                monitor.scope.collect { online ->
                    if (first) {
                        first = false
                    } else if (online == true) {
                        collector.emit(Unit)
                    }
                }
            }
            else -> throw IllegalStateException("SuspendBlock kind $kind has no body yet")
        }
    }

    private companion object {
        val reactionsSerializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))
    }
}
