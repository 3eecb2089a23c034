/*
 * Captures a store, key and timeout so SyncRepository.applyReaction can run later as one suspend
 * call.
 */
package app.sync4

public class CancelTransferAction(
    private val store: MessagesRepositoryImpl,
    private val key: String,
    private val timeoutMillis: Long,
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? =
        SyncRepository.applyReaction(store, key, timeoutMillis)
}
