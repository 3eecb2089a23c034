package app.session

/**
 * Keeps the account that is signed in on this device (its user id, handle and name), so a
 * restart finds it again before the server is asked.
 */
interface AccountManager {
    /** Runs the one-time steps on the stored data before the first read. */
    suspend fun prepare()

    /** The stored account, or null when none is signed in. */
    suspend fun currentAccount(): LocalAccount?

    /** Stores [account] as the signed-in one, replacing any other. */
    suspend fun save(account: LocalAccount)

    /** Forgets the signed-in account. */
    suspend fun clear()
}
