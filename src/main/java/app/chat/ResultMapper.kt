/*
 * Converts each value from an upstream flow and passes the result to the delegate collector, with
 * mode choosing the conversion. The conversions are reaction rows to a map, a session to a user id
 * or handle, DataStore state to its data, preferences to a flag, a group to its name, and a list
 * to a set. Each call either emits once or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.NoValueDataState
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as StoreState
import androidx.datastore.core.UnInitialized
import androidx.datastore.preferences.core.Preferences
import app.chat.prefs.NotificationSettings
import app.session.SignedIn
import app.sync4.GroupEntity
import app.sync4.ReactionEntity
import kotlinx.coroutines.flow.FlowCollector

class ResultMapper(
    val mode: Int,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (mode) {
        0 -> {
            val entities = value as List<ReactionEntity>
            // associate keeps the last entity when two share a legacyId.
            val map = entities.associate { it.legacyId to decodeStringMap(it.map) }
            // Messages whose reactions decode empty are left out, including ones with unparseable
            // text.
            delegate.emit(map.filterValues { it.isNotEmpty() })
        }
        // A value that is not SignedIn, null included, emits null; mode 5 and the else branch
        // convert the same way.
        1 -> delegate.emit((value as? SignedIn)?.account?.userId)
        2 -> {
            // Unwraps the data store state: data is emitted, failures are rethrown
            val state = value as StoreState<*>
            delegate.emit(
                when (state) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is UnInitialized, is Final<*>, is NoValueDataState<*> -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                },
            )
        }
        3 -> delegate.emit((value as? SignedIn)?.account?.handle)
        // The preview setting counts as on until a value has been stored.
        4 -> delegate.emit((value as Preferences)[NotificationSettings.NOTIFICATION_PREVIEW_KEY] ?: true)
        5 -> delegate.emit((value as? SignedIn)?.account?.userId)
        6 -> delegate.emit((value as GroupEntity?)?.name ?: "")
        // Duplicates collapse, and list order is not kept.
        7 -> delegate.emit((value as List<String>).toHashSet())
        else -> delegate.emit((value as? SignedIn)?.account?.userId)
    }
}
