/*
 * Captures a key, two flags and a label so a later suspend call forwards them unchanged to
 * store.bumpRank.
 */
package app.sync4

public class ReportTransferAction(
    private val store: OutboxDaoImpl,
    private val key: String,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val label: String,
) : suspend () -> Any? {
    public override suspend fun invoke(): Any? =
        store.bumpRank(key, flagA, flagB, label)
}
