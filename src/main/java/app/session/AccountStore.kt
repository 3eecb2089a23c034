package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The [AccountManager] on a preferences store: the account is three entries (user id, handle,
 * name). Before accounts had their own databases there was one database for whoever was signed
 * in; [prepare] remembers, once, the user id signed in at that time, and [loadAccounts] gives it,
 * so that user's data can be moved into their own database.
 */
class AccountStore(private val store: DataStore<Preferences>) : AccountManager {

    override suspend fun prepare() {
        store.edit { prefs ->
            // Copies the session value once, then marks the copy as done, even when there was
            // nothing to copy.
            if (prefs[backupDoneKey] != true) {
                prefs[sessionKey]?.let { prefs[backupKey] = it }
                prefs[backupDoneKey] = true
            }
        }
    }

    override suspend fun currentAccount(): LocalAccount? {
        val prefs = store.data.first()
        val userId = prefs[sessionKey] ?: return null
        return LocalAccount(userId, prefs[sessionExtraKey].orEmpty(), prefs[sessionMetaKey].orEmpty())
    }

    override suspend fun save(account: LocalAccount) {
        store.edit { prefs ->
            prefs[sessionKey] = account.userId
            prefs[sessionExtraKey] = account.handle
            prefs[sessionMetaKey] = account.name
        }
    }

    override suspend fun clear() {
        store.edit { prefs ->
            prefs.remove(sessionKey)
            prefs.remove(sessionExtraKey)
            prefs.remove(sessionMetaKey)
        }
    }

    /** The user id that owns the data of the time before per-account databases, if any. */
    suspend fun loadAccounts(): String? = store.data.first()[backupKey]

    companion object {
        @JvmField val sessionKey = stringPreferencesKey("account_user_id")
        @JvmField val sessionExtraKey = stringPreferencesKey("account_handle")
        @JvmField val sessionMetaKey = stringPreferencesKey("account_name")
        @JvmField val backupKey = stringPreferencesKey("legacy_owner_user_id")
        @JvmField val backupDoneKey = booleanPreferencesKey("legacy_owner_saved")
        @JvmField val enabledKey = booleanPreferencesKey("accounts_enabled")
    }
}
