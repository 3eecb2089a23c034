/*
 * Each invocation runs SyncRepository.incrementVersion when mode is 0 and
 * SyncRepository.applyMediaUpdate for any other mode.
 */
package app.sync4

public class TransferToggleAction(
    private val mode: Int,
    private val store: MessagesRepositoryImpl,
    private val key: String,
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? = if (mode == 0) {
        SyncRepository.incrementVersion(store, key)
    } else {
        SyncRepository.applyMediaUpdate(store, key)
    }
}
