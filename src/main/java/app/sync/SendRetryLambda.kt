package app.sync

import app.sync4.TransferStore2
import kotlin.coroutines.Continuation

/**
 * The transaction block of the outbox DAO's findOlderThan (kind 2), which
 * OutboxDaoImpl runs through DBUtil.performInTransactionSuspending: every message handed to the
 * relay ([cutoffMs] or earlier, tried) that is still in the outbox, so never confirmed, is marked
 * failed with a tap-to-retry message (OutboxProcessor.flushUnconfirmed); the block returns how
 * many. It goes through the DAO's own statements (listAll, markFailed). The other blocks the
 * minifier had merged here (a send retry and a relay ack by id) are built by nothing in the
 * program and are gone.
 */
class SendRetryLambda(
    private val dao: TransferStore2,
    private val cutoffMs: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        2 -> {
            var marked = 0
            for (item in dao.listAll()) {
                // Failed items stay as they are; untried ones have not reached the relay yet.
                if (item.tried && item.createdAtMs <= cutoffMs && item.state != "failed") {
                    dao.markFailed(
                        item.clientId,
                        "\u062a\u0639\u0630\u0651\u0631 \u0627\u0644\u062a\u0623\u0643\u0651\u062f \u0645\u0646 \u0627\u0644\u0625\u0631\u0633\u0627\u0644 \u2014 \u0627\u0636\u063a\u0637 \u0644\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629",
                    )
                    marked++
                }
            }
            marked
        }
        else -> throw IllegalStateException("SendRetryLambda kind $kind")
    }
}
