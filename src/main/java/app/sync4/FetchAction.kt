/*
 * Packages one TransferStore entry call as a suspend function value, chosen by the operation code
 * when invoked.
 */
package app.sync4

class FetchAction(
    private val operation: Int,
    private val source: ConversationRemoteSource,
    private val entryId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Any code other than 0, 1 or 2 pauses the entry.
        return when (this.operation) {
            0 -> TransferStore.markEntryPending(this.source, this.entryId)
            1 -> TransferStore.discardEntry(this.source, this.entryId)
            2 -> TransferStore.cancelEntry(this.source, this.entryId)
            else -> TransferStore.pauseEntry(this.source, this.entryId)
        }
    }
}
