/*
 * Runs one of seven no-argument account reads or deletions, chosen by switchingId and served by a
 * single AccountRepository. The ids come in pairs. Each even id makes its call directly, and the
 * odd id after it makes the same call inside settingsSource.executeRequest. For example, 4 calls
 * getDevices plainly and 5 calls it wrapped. Only ids 6 and 7 go to deviceStore; every other id
 * goes to client.
 */
package app.account2

public class NoArgRequest(
    private val holder: AccountRepository,
    private val switchingId: Int,
) {
    /**
     * The result is typed Any?, so the caller must cast it to whatever the call picked by its id
     * returns.
     */
    public suspend fun invoke(): Any? {
        // To get the wrapped form of a call, add one to its even id: for instance 2 becomes 3 for
        // deleteAllSessions.
        when (switchingId) {
            0 -> {
                val holder = holder
                val client = holder.client
                return client.getEmail()
            }
            1 -> {
                val holder = holder
                // The block reads holder again inside executeRequest, so the call runs wherever
                // and whenever executeRequest chooses to invoke it.
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.getEmail()
                }
            }
            2 -> {
                val holder = holder
                val client = holder.client
                return client.deleteAllSessions()
            }
            3 -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.deleteAllSessions()
                }
            }
            4 -> {
                val holder = holder
                val client = holder.client
                return client.getDevices()
            }
            5 -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.getDevices()
                }
            }
            6 -> {
                val holder = holder
                // This pair reads deviceStore.me() instead of a client method, unlike all the
                // other ids.
                val deviceStore = holder.deviceStore
                return deviceStore.me()
            }
            7 -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val deviceStore = holder.deviceStore
                    deviceStore.me()
                }
            }
            8 -> {
                val holder = holder
                val client = holder.client
                return client.getSessions()
            }
            9 -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.getSessions()
                }
            }
            10 -> {
                val holder = holder
                val client = holder.client
                return client.getVerification()
            }
            11 -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.getVerification()
                }
            }
            12 -> {
                val holder = holder
                val client = holder.client
                return client.deleteVerification()
            }
            else -> {
                val holder = holder
                return holder.settingsSource.executeRequest {
                    val holder = holder
                    val client = holder.client
                    client.deleteVerification()
                }
            }
        }
    }
}
