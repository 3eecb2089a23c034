/*
 * Packages one of four TransferStore calls, each taking an entry id and a string value, as a
 * suspend function value picked by the operation code.
 */
package app.sync4

class StoreAction(
    private val operation: Int,
    private val source: ConversationRemoteSource,
    private val entryId: String,
    private val value: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (this.operation) {
            0 -> TransferStore.requeueEntry(this.source, this.entryId, this.value)
            1 -> {
                TransferStore.failEntry(this.source, this.entryId, this.value)
                // The result of failEntry is dropped, so invoking this branch yields Unit.
                Unit
            }
            2 -> TransferStore.advanceEntry(this.source, this.entryId, this.value)
            else -> TransferStore.resetEntry(this.source, this.entryId, this.value)
        }
    }
}
