/*
 * Captures a session, key, name, optional label and timeout so a later suspend call hands all of
 * them to SyncRepository.processTextEdit.
 */
package app.sync4

public class RetryTransferAction(
    private val store: MessagesRepositoryImpl,
    private val session: EventOutboxEntity,
    private val key: String,
    private val name: String,
    private val label: String?,
    private val timeoutMillis: Long,
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? =
        SyncRepository.processTextEdit(store, session, key, name, label, timeoutMillis)
}
