package app.sync4

class RecordAction(
    private val operation: Int,
    private val owner: Any?,
    private val key: String,
    private val label: String?,
    private val amount: Long,
    private val payload: Any?
) {
    /**
     * The owner and payload are cast for each code, so a mismatched type throws. Codes 0 and 1
     * need a ConversationRemoteSource and a String or null. Other codes need an OutboxDaoImpl and
     * a non-null OutboxEntity, and return Unit.
     */
    suspend operator fun invoke(): Any? {
        return when (this.operation) {
            0 -> TransferStore.enforceByteLimit(this.owner as ConversationRemoteSource, this.key, this.label, this.amount, this.payload as String?)
            1 -> TransferStore.enforceCountLimit(this.owner as ConversationRemoteSource, this.key, this.label, this.amount, this.payload as String?)
            else -> {
                TransferStore2.enqueueItem(this.owner as OutboxDaoImpl, this.payload as OutboxEntity, this.key, this.amount, this.label)
                Unit
            }
        }
    }
}
