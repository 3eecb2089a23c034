@file:Suppress("UNCHECKED_CAST")

package app.sync

import app.call2.CallUiState
import app.inbox.MessageConverter
import app.session.SignedIn
import app.settings.SettingsUi
import app.sse.ConnectionState
import app.sync4.ConversationEntity
import app.sync4.GapEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of the view models' `map` (and `filterNotNull`) steps: each value is projected
 * by [kind] and passed on to [delegate]. [IndexedFlow] picks the kind from its variant; the
 * settings' list writer builds kind 12 itself.
 *
 * Written: 0 the newest sync gap's window (from, to), null without gaps (FlowSources; the gaps come
 * newest first), 6 the stored conversations as the list shows them (ConversationListViewModel), 8
 * the signed-in user id (the conversation screen's session input), 2 the groups list as it comes
 * (GroupsViewModel; the list is widened to nullable, so the start can put null first), 3 the
 * signed-in user id (GroupsViewModel), 12 only non-null values (the settings' list writer), 18 and
 * 19 the linked devices and the blocked users of the settings state, 27 whether the event stream is
 * offline (CallsViewModel; the screen delays a true by 2 s), 28 whether a call is active
 * (CallsViewModel). 10 and 11: the add-email screen's email (empty when unknown, as its seed) and
 * ticket of the signed-in user. The other kinds are reached by no caller's variant in the build;
 * they throw.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        0 -> delegate.emit((value as List<GapEntity>).firstOrNull()?.let { Pair(it.fromIso, it.toIso) })
        6 -> delegate.emit((value as List<ConversationEntity>).map { MessageConverter.toChatMessage(it) })
        8 -> delegate.emit((value as? SignedIn)?.account?.userId)
        2 -> delegate.emit(value as List<*>?)
        3 -> delegate.emit((value as? SignedIn)?.account?.userId)
        10 -> delegate.emit((value as? app.model.SignedIn)?.user?.email ?: "")
        11 -> delegate.emit((value as? app.model.SignedIn)?.user?.ticket)
        12 -> if (value != null) delegate.emit(value) else Unit
        18 -> delegate.emit((value as SettingsUi).linked)
        19 -> delegate.emit((value as SettingsUi).blocked)
        27 -> delegate.emit(value as ConnectionState == ConnectionState.OFFLINE)
        28 -> delegate.emit((value as CallUiState).isActive)
        else -> throw IllegalStateException("MappingCollector kind $kind is not written yet")
    }
}
