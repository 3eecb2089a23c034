package app.sync4

public class ReportTransferAction(
    private val store: OutboxDaoImpl,
    private val key: String,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val label: String,
) {
    /**
     * flagA and flagB are passed by position, so swapping them changes what bumpRank receives.
     */
    public suspend operator fun invoke(): Any? =
        store.bumpRank(key, flagA, flagB, label)
}
