/*
 * Packages one of three calls as a suspend function value: code 0 or 1 applies a byte or count
 * limit via TransferStore, and other codes enqueue an outbox item.
 */
package app.sync4

class RecordAction(
    private val operation: Int,
    private val owner: Any?,
    private val key: String,
    private val label: String,
    private val amount: Long,
    private val payload: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // owner and payload are cast to the types the chosen branch needs, so a mismatch throws
        // ClassCastException.
        return when (this.operation) {
            0 -> TransferStore.enforceByteLimit(this.owner as ConversationRemoteSource, this.key, this.label, this.amount, this.payload as String?)
            1 -> TransferStore.enforceCountLimit(this.owner as ConversationRemoteSource, this.key, this.label, this.amount, this.payload as String?)
            else -> {
                (this.owner as OutboxDaoImpl).enqueueItem(this.payload as OutboxEntity, this.key, this.amount, this.label)
                Unit
            }
        }
    }
}
