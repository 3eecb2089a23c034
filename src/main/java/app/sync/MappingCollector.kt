@file:Suppress("UNCHECKED_CAST")

package app.sync

import app.call2.CallUiState
import app.session.SignedIn
import app.settings.SettingsUi
import app.sse.ConnectionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of the view models' `map` (and `filterNotNull`) steps: each value is projected
 * by [kind] and passed on to [delegate]. [IndexedFlow] picks the kind from its variant; the
 * settings' list writer builds kind 12 itself.
 *
 * Written: 2 the groups list as it comes (GroupsViewModel; the list is widened to nullable, so
 * the start can put null first), 3 the signed-in user id (GroupsViewModel), 12 only non-null
 * values (the settings' list writer), 18 and 19 the linked devices and the blocked users of the
 * settings state, 27 whether the event stream is offline (CallsViewModel; the screen delays a true
 * by 2 s), 28 whether a call is active (CallsViewModel). The other kinds the callers reach wait on
 * their view models' states: 0 (the sync gaps for FlowSources), 6 (the conversation list), 8 (the
 * conversation screen's session input); they throw until they are written. 10 and 11: the
 * add-email screen's email (empty when unknown, as its seed) and ticket of the signed-in user.
 */
class MappingCollector(
    val delegate: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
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
